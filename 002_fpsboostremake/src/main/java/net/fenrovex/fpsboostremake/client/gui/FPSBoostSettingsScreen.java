/*
 * A client-side container screen for a settings menu. It copies the menu's player, level and x, y,
 * z in the constructor. It draws a large background and an icon, fixed translated text, and status
 * strings fetched from procedures on the player every frame. It builds buttons in init that send a
 * numeric index plus the menu position to the server and pass the same values to the local
 * handler. The screen's origin (leftPos, topPos) comes from super.init, so every widget and
 * drawing position is an offset from it.
 */
package net.fenrovex.fpsboostremake.client.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;
import net.fenrovex.fpsboostremake.init.FpsboostremakeModScreens;
import net.fenrovex.fpsboostremake.network.FPSBoostSettingsButtonMessage;
import net.fenrovex.fpsboostremake.procedures.GetBetterChunckProcedure;
import net.fenrovex.fpsboostremake.procedures.GetClearlagNotifyProcedure;
import net.fenrovex.fpsboostremake.procedures.GetClearlagProcedure;
import net.fenrovex.fpsboostremake.procedures.GetLowFogProcedure;
import net.fenrovex.fpsboostremake.procedures.GetModeBaseProcedure;
import net.fenrovex.fpsboostremake.procedures.GetPerformanceModeProcedure;
import net.fenrovex.fpsboostremake.procedures.GetShowFPSProcedure;
import net.fenrovex.fpsboostremake.procedures.GetSlowTickProcedure;
import net.fenrovex.fpsboostremake.procedures.GetWeatherProcedure;
import net.fenrovex.fpsboostremake.world.inventory.FPSBoostSettingsMenu;

/**
 * Implementing ScreenAccessor lets the screens registry call updateMenuState on this screen.
 */
public class FPSBoostSettingsScreen extends AbstractContainerScreen<FPSBoostSettingsMenu> implements FpsboostremakeModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	/**
	 * Every status procedure in renderLabels reads this player, and every button callback hands it
	 * to the local handler.
	 */
	private final Player entity;
	/**
	 * Only updateMenuState changes this flag, and it is true only while that call runs.
	 */
	private boolean menuStateUpdateActive = false;
	private Button button_back;
	private Button button_disable_weather;
	private Button button_slow_tick;
	private Button button_clearlag_notify;
	private Button button_chunks_unloader;
	private Button button_clearlag;
	private Button button_showfps;
	private Button button_mods_base;
	private Button button_basic;
	private Button button_reduced;
	private Button button_disable;
	private Button button_empty;
	private Button button_empty1;

	public FPSBoostSettingsScreen(FPSBoostSettingsMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These 176 by 166 dimensions set where leftPos and topPos land when the screen centres
		// itself; the art drawn in renderBg is larger and is placed around this box.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		this.menuStateUpdateActive = true;

		this.menuStateUpdateActive = false;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The tooltip is drawn after super.render so it lies above the background, widgets and
		// labels.
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The whole 400 by 230 texture is drawn 1:1 from (leftPos-112, topPos-32) to (leftPos+288,
		// topPos+198). That is 112 px beyond the 176-wide box on each side (288-176=112) and 32 px
		// beyond the 166-high box above and below (198-166=32), so it stays centred.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("fpsboostremake:textures/screens/guimenu.png"), this.leftPos - 112, this.topPos - 32, 0, 0, 400, 230, 400, 230);
		// The 50 by 50 icon starts 9 px inside the background's top-left corner: -112+9=-103 and
		// -32+9=-23.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, ResourceLocation.parse("fpsboostremake:textures/screens/fpsboost.png"), this.leftPos - 103, this.topPos - 23, 0, 0, 50, 50, 50, 50);
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// 256 is the GLFW Escape key code; closing goes through the player, so the open menu is
		// closed, not only the screen.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label positions are relative to leftPos/topPos, so negative x draws outside the 176-wide
		// box. For example, x -49 is the icon's left edge -103 plus its 50 px width plus 4. The
		// colour -1 is opaque white (0xFFFFFFFF).
		guiGraphics.drawString(this.font, Component.translatable("gui.fpsboostremake.fps_boost_settings.label_fps_boost"), -49, -23, -1, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.fpsboostremake.fps_boost_settings.label_20"), -49, -9, -1, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.fpsboostremake.fps_boost_settings.label_author_credit"), -49, 9, -1, false);
		// -10066330 is 0xFF666666 and -13421773 below is 0xFF333333, opaque greys.
		guiGraphics.drawString(this.font, Component.translatable("gui.fpsboostremake.fps_boost_settings.label_entity_spawn"), 23, 175, -10066330, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.fpsboostremake.fps_boost_settings.label_this_mod_offers_you_to_improve_t"), 19, -23, -13421773, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.fpsboostremake.fps_boost_settings.label_stability_of_your_game_and_also"), 19, -14, -13421773, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.fpsboostremake.fps_boost_settings.label_such_as_zooming_and_reducing_fps"), 19, -5, -13421773, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.fpsboostremake.fps_boost_settings.label_inactivity_to_save_energy"), 19, 4, -13421773, false);
		// Each status string is drawn on a button's row: y is the button top plus 5, and x (113 or
		// 244) falls inside the right end of the left column (19 to 144) or right column (149 to
		// 274). For example, the text at (113, 81) sits on button_clearlag at (19, 76).
		guiGraphics.drawString(this.font, GetClearlagProcedure.execute(entity), 113, 81, -1, false);
		guiGraphics.drawString(this.font, GetClearlagNotifyProcedure.execute(entity), 244, 81, -1, false);
		guiGraphics.drawString(this.font, GetWeatherProcedure.execute(entity), 244, 108, -1, false);
		guiGraphics.drawString(this.font, GetBetterChunckProcedure.execute(entity), 113, 108, -1, false);
		// The text at (113, 54) sits on button_showfps and the text at (244, 54) on
		// button_slow_tick, both at top 49.
		guiGraphics.drawString(this.font, GetShowFPSProcedure.execute(entity), 113, 54, -1, false);
		guiGraphics.drawString(this.font, GetPerformanceModeProcedure.execute(entity), 244, 135, -1, false);
		// By position, GetLowFog text lies on button_empty (19, 130) and GetPerformanceMode text
		// on button_empty1 (149, 130), not on buttons with matching names.
		guiGraphics.drawString(this.font, GetLowFogProcedure.execute(entity), 113, 135, -1, false);
		guiGraphics.drawString(this.font, GetSlowTickProcedure.execute(entity), 244, 54, -1, false);
		// x 118 and y 27 place this text on button_mods_base at (19, 22).
		guiGraphics.drawString(this.font, GetModeBaseProcedure.execute(entity), 118, 27, -1, false);
	}

	@Override
	public void init() {
		// super.init sets leftPos and topPos, so every bounds call below must come after it.
		super.init();
		// Each active callback sends the index and position to the server, then passes the same
		// values with the client's player to handleButtonAction. The lambda's x and y copy the
		// fields, while z reads the final field directly; the values are the same.
		button_back = Button.builder(Component.translatable("gui.fpsboostremake.fps_boost_settings.button_back"), e -> {
			int x = FPSBoostSettingsScreen.this.x;
			int y = FPSBoostSettingsScreen.this.y;
			ClientPacketDistributor.sendToServer(new FPSBoostSettingsButtonMessage(0, x, y, z));
			FPSBoostSettingsButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos - 103, this.topPos + 166, 46, 20).build();
		addRenderableWidget(button_back);
		// Index 1; the indexes sent are 0 to 6, 11 and 12, and each value passes through the
		// server message and handleButtonAction.
		button_disable_weather = Button.builder(Component.translatable("gui.fpsboostremake.fps_boost_settings.button_disable_weather"), e -> {
			int x = FPSBoostSettingsScreen.this.x;
			int y = FPSBoostSettingsScreen.this.y;
			ClientPacketDistributor.sendToServer(new FPSBoostSettingsButtonMessage(1, x, y, z));
			FPSBoostSettingsButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 149, this.topPos + 103, 125, 20).build();
		addRenderableWidget(button_disable_weather);
		button_slow_tick = Button.builder(Component.translatable("gui.fpsboostremake.fps_boost_settings.button_slow_tick"), e -> {
			int x = FPSBoostSettingsScreen.this.x;
			int y = FPSBoostSettingsScreen.this.y;
			ClientPacketDistributor.sendToServer(new FPSBoostSettingsButtonMessage(2, x, y, z));
			FPSBoostSettingsButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + 149, this.topPos + 49, 125, 20).build();
		addRenderableWidget(button_slow_tick);
		button_clearlag_notify = Button.builder(Component.translatable("gui.fpsboostremake.fps_boost_settings.button_clearlag_notify"), e -> {
			int x = FPSBoostSettingsScreen.this.x;
			int y = FPSBoostSettingsScreen.this.y;
			ClientPacketDistributor.sendToServer(new FPSBoostSettingsButtonMessage(3, x, y, z));
			FPSBoostSettingsButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos + 149, this.topPos + 76, 125, 20).build();
		addRenderableWidget(button_clearlag_notify);
		button_chunks_unloader = Button.builder(Component.translatable("gui.fpsboostremake.fps_boost_settings.button_chunks_unloader"), e -> {
			int x = FPSBoostSettingsScreen.this.x;
			int y = FPSBoostSettingsScreen.this.y;
			ClientPacketDistributor.sendToServer(new FPSBoostSettingsButtonMessage(4, x, y, z));
			FPSBoostSettingsButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).bounds(this.leftPos + 19, this.topPos + 103, 125, 20).build();
		addRenderableWidget(button_chunks_unloader);
		button_clearlag = Button.builder(Component.translatable("gui.fpsboostremake.fps_boost_settings.button_clearlag"), e -> {
			int x = FPSBoostSettingsScreen.this.x;
			int y = FPSBoostSettingsScreen.this.y;
			ClientPacketDistributor.sendToServer(new FPSBoostSettingsButtonMessage(5, x, y, z));
			FPSBoostSettingsButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).bounds(this.leftPos + 19, this.topPos + 76, 125, 20).build();
		addRenderableWidget(button_clearlag);
		button_showfps = Button.builder(Component.translatable("gui.fpsboostremake.fps_boost_settings.button_showfps"), e -> {
			int x = FPSBoostSettingsScreen.this.x;
			int y = FPSBoostSettingsScreen.this.y;
			ClientPacketDistributor.sendToServer(new FPSBoostSettingsButtonMessage(6, x, y, z));
			FPSBoostSettingsButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).bounds(this.leftPos + 19, this.topPos + 49, 125, 20).build();
		addRenderableWidget(button_showfps);
		// This press action is empty, so the button sends no message and runs no handler.
		button_mods_base = Button.builder(Component.translatable("gui.fpsboostremake.fps_boost_settings.button_mods_base"), e -> {
		}).bounds(this.leftPos + 19, this.topPos + 22, 125, 20).build();
		addRenderableWidget(button_mods_base);
		// These three 50-wide buttons sit 4 px apart (104, 158, 212) on the same row as Back; none
		// of their press actions does anything.
		button_basic = Button.builder(Component.translatable("gui.fpsboostremake.fps_boost_settings.button_basic"), e -> {
		}).bounds(this.leftPos + 104, this.topPos + 166, 50, 20).build();
		addRenderableWidget(button_basic);
		button_reduced = Button.builder(Component.translatable("gui.fpsboostremake.fps_boost_settings.button_reduced"), e -> {
		}).bounds(this.leftPos + 158, this.topPos + 166, 50, 20).build();
		addRenderableWidget(button_reduced);
		button_disable = Button.builder(Component.translatable("gui.fpsboostremake.fps_boost_settings.button_disable"), e -> {
		}).bounds(this.leftPos + 212, this.topPos + 166, 50, 20).build();
		addRenderableWidget(button_disable);
		// Index 11 goes out here and index 12 from button_empty1; the handler must recognise these
		// values for the buttons to have an effect.
		button_empty = Button.builder(Component.translatable("gui.fpsboostremake.fps_boost_settings.button_empty"), e -> {
			int x = FPSBoostSettingsScreen.this.x;
			int y = FPSBoostSettingsScreen.this.y;
			ClientPacketDistributor.sendToServer(new FPSBoostSettingsButtonMessage(11, x, y, z));
			FPSBoostSettingsButtonMessage.handleButtonAction(entity, 11, x, y, z);
		}).bounds(this.leftPos + 19, this.topPos + 130, 125, 20).build();
		addRenderableWidget(button_empty);
		button_empty1 = Button.builder(Component.translatable("gui.fpsboostremake.fps_boost_settings.button_empty1"), e -> {
			int x = FPSBoostSettingsScreen.this.x;
			int y = FPSBoostSettingsScreen.this.y;
			ClientPacketDistributor.sendToServer(new FPSBoostSettingsButtonMessage(12, x, y, z));
			FPSBoostSettingsButtonMessage.handleButtonAction(entity, 12, x, y, z);
		}).bounds(this.leftPos + 149, this.topPos + 130, 125, 20).build();
		addRenderableWidget(button_empty1);
	}
}
