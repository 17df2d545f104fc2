// Stand-in for Minecraft's client with its integrated server: one level and one player on each side, the open screen, chat, input, ticks and frames.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public class Minecraft {
	private static Minecraft instance;
	public final Options options = new Options();
	public final Font font = new Font();
	public final Level serverLevel = new Level(false);
	public final Level level = new Level(true);
	public final ServerPlayer serverPlayer = new ServerPlayer(serverLevel);
	public final Player player = new Player(level);
	public final List<String> chat = new ArrayList<>();
	public AbstractContainerScreen<?> screen;

	public static Minecraft getInstance() {
		return instance;
	}

	public static Minecraft start() {
		ModLoader.load();
		instance = new Minecraft();
		instance.serverLevel.addFreshEntity(instance.serverPlayer);
		instance.level.addFreshEntity(instance.player);
		return instance;
	}

	public void setScreen(AbstractContainerScreen<?> screen) {
		this.screen = screen;
		// The size is fixed at 480 by 270 in this stub, unlike Minecraft, which passes the scaled
		// window size to the screen's init.
		if (screen != null)
			screen.init(this, 480, 270);
	}

	public int getFps() {
		// This gives the framerate limit option, unlike Minecraft, whose getFps returns the frames
		// it actually counted.
		return options.framerateLimit().get();
	}

	public void keyInput(int key, boolean down) {
		if (down && screen != null)
			screen.keyPressed(new KeyEvent(key));
		else
			for (KeyMapping mapping : KeyMapping.REGISTERED)
				if (mapping.key == key)
					mapping.setDown(down);
		NeoForge.EVENT_BUS.post(new InputEvent.Key());
	}

	public boolean click(String name) {
		NeoForge.EVENT_BUS.post(new InputEvent.MouseButton.Pre());
		if (screen != null)
			for (Button button : screen.renderables)
				if (button.getMessage().key() != null && button.getMessage().key().endsWith("button_" + name)) {
					button.onPress();
					return true;
				}
		return false;
	}

	public void tick() {
		NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
		NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(serverPlayer));
		NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
	}

	public List<String> frame() {
		GuiGraphicsExtractor guiGraphics = new GuiGraphicsExtractor();
		NeoForge.EVENT_BUS.post(new RenderGuiEvent.Post(guiGraphics));
		if (screen != null)
			screen.extractRenderState(guiGraphics, 0, 0, 0);
		return guiGraphics.lines;
	}
}
