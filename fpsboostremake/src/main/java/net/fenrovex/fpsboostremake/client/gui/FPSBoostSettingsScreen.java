/*
 * Builds the client-side settings screen for an FPSBoostSettingsMenu: a 176 by 166 container
 * screen that paints an oversized background, a fixed block of translated text and a grid of
 * toggle buttons. The world, block coordinates and player are copied from the menu in the
 * constructor and reused by every button handler and status label. Each status label is computed
 * from the player by a procedure class whenever labels are drawn. Each toggle press sends an
 * FPSBoostSettingsButtonMessage with a numeric id to the server and also runs the same action on
 * the client. All drawing and widget positions are offsets from leftPos and topPos.
 */
package net.fenrovex.fpsboostremake.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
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
 * Implementing ScreenAccessor lets outside code push element updates to this screen through
 * updateMenuState.
 */
public class FPSBoostSettingsScreen extends AbstractContainerScreen<FPSBoostSettingsMenu> implements FpsboostremakeModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position taken from the menu. Inside each handler x and y are copied into locals while
	 * z is read from the field, and all three reach both the message and the local handler
	 * unchanged.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Only true for the duration of an updateMenuState call.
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
	private Button button_disable_fog;
	private Button button_performance_mode;
	/**
	 * blit is told these textures measure 400 by 230 and 50 by 50, so texture coordinates are
	 * computed from those sizes.
	 */
	private static final Identifier BACKGROUND_TEXTURE = Identifier.parse("fpsboostremake:textures/screens/guimenu.png");
	private static final Identifier FPSBOOST_TEXTURE = Identifier.parse("fpsboostremake:textures/screens/fpsboost.png");

	public FPSBoostSettingsScreen(FPSBoostSettingsMenu container, Inventory inventory, Component text) {
		// 176 and 166 are the image width and height. The superclass centers this box to derive
		// leftPos and topPos, which every blit, label and button is offset from.
		super(container, inventory, text, 176, 166);
		world = container.world;
		x = container.x;
		y = container.y;
		z = container.z;
		entity = container.entity;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		// The flag is raised and lowered within the same call, and the incoming element state is
		// not used.
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractRenderState(guiGraphics,mouseX, mouseY, partialTicks);
	}

	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The 400 by 230 texture is drawn at full size, starting 112 pixels left of and 32 above
		// the container box, so it extends well past the 176 by 166 area. With leftPos 152 it
		// covers x 40 to 440.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND_TEXTURE, this.leftPos - 112, this.topPos - 32, 0, 0, 400, 230, 400, 230);
		// The logo sits 9 pixels inside the background's top-left corner: -103 against -112 and
		// -23 against -32.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, FPSBOOST_TEXTURE, this.leftPos - 103, this.topPos - 23, 0, 0, 50, 50, 50, 50);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// The event is reduced to its key code so it can be compared with the InputConstants
		// constant.
		int key = InputConstants.getKey(event).getValue();
		// Escape closes through the player's closeContainer, rather than falling through to the
		// default handling, so the menu close goes through the player; any other key goes to the
		// superclass.
		if (key == InputConstants.KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to the container box, so negative values such as -49
		// place text on the background to the left of or above the 176 by 166 area. A color of -1
		// sets every ARGB bit.
		guiGraphics.text(this.font, Component.translatable("gui.fpsboostremake.fps_boost_settings.label_fps_boost"), -49, -23, -1, false);
		guiGraphics.text(this.font, Component.translatable("gui.fpsboostremake.fps_boost_settings.label_20"), -49, -9, -1, false);
		guiGraphics.text(this.font, Component.translatable("gui.fpsboostremake.fps_boost_settings.label_the_tct"), -49, 9, -1, false);
		// At y 175 this text is level with the bottom button row, between the back button and the
		// mode buttons.
		guiGraphics.text(this.font, Component.translatable("gui.fpsboostremake.fps_boost_settings.label_entity_spawn"), 23, 175, -10066330, false);
		guiGraphics.text(this.font, Component.translatable("gui.fpsboostremake.fps_boost_settings.label_this_mod_offers_you_to_improve_t"), 19, -23, -13421773, false);
		guiGraphics.text(this.font, Component.translatable("gui.fpsboostremake.fps_boost_settings.label_stability_of_your_game_and_also"), 19, -14, -13421773, false);
		guiGraphics.text(this.font, Component.translatable("gui.fpsboostremake.fps_boost_settings.label_such_as_zooming_and_reducing_fps"), 19, -5, -13421773, false);
		guiGraphics.text(this.font, Component.translatable("gui.fpsboostremake.fps_boost_settings.label_inactivity_to_save_energy"), 19, 4, -13421773, false);
		// Status strings are recomputed from the player on every label pass, so a toggle's new
		// value appears without reopening the screen. Each sits 5 pixels below its button's top
		// and about 94 pixels in: 113 = 19 + 94 for the left column, 244 = 149 + 95 for the right,
		// and 54 = 49 + 5 for the first row.
		guiGraphics.text(this.font, GetClearlagProcedure.execute(entity), 113, 81, -1, false);
		guiGraphics.text(this.font, GetClearlagNotifyProcedure.execute(entity), 244, 81, -1, false);
		guiGraphics.text(this.font, GetWeatherProcedure.execute(entity), 244, 108, -1, false);
		guiGraphics.text(this.font, GetBetterChunckProcedure.execute(entity), 113, 108, -1, false);
		guiGraphics.text(this.font, GetShowFPSProcedure.execute(entity), 113, 54, -1, false);
		guiGraphics.text(this.font, GetPerformanceModeProcedure.execute(entity), 244, 135, -1, false);
		guiGraphics.text(this.font, GetLowFogProcedure.execute(entity), 113, 135, -1, false);
		guiGraphics.text(this.font, GetSlowTickProcedure.execute(entity), 244, 54, -1, false);
		// The mode text lies over button_mods_base, whose left edge is 19 and top is 22. That
		// gives an inset of 99 across and 5 down.
		guiGraphics.text(this.font, GetModeBaseProcedure.execute(entity), 118, 27, -1, false);
	}

	@Override
	public void init() {
		// super.init() must come first because it sets leftPos and topPos. init runs again when
		// the window is resized, rebuilding every button and replacing its field.
		super.init();
		this.button_back = Button.builder(Component.translatable("gui.fpsboostremake.fps_boost_settings.button_back"), e -> {
			int x = FPSBoostSettingsScreen.this.x;
			int y = FPSBoostSettingsScreen.this.y;
			// Each toggle sends the button id to the server and then runs the same handler locally
			// with the same arguments, so the id passed to both calls must match. The ids here are
			// 0 to 6 and 8 to 12; id 7 is not sent from this screen.
			ClientPacketDistributor.sendToServer(new FPSBoostSettingsButtonMessage(0, x, y, z));
			FPSBoostSettingsButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos - 103, this.topPos + 166, 46, 20).build();
		addRenderableWidget(this.button_back);
		this.button_disable_weather = Button.builder(Component.translatable("gui.fpsboostremake.fps_boost_settings.button_disable_weather"), e -> {
			int x = FPSBoostSettingsScreen.this.x;
			int y = FPSBoostSettingsScreen.this.y;
			ClientPacketDistributor.sendToServer(new FPSBoostSettingsButtonMessage(1, x, y, z));
			FPSBoostSettingsButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 149, this.topPos + 103, 125, 20).build();
		addRenderableWidget(this.button_disable_weather);
		this.button_slow_tick = Button.builder(Component.translatable("gui.fpsboostremake.fps_boost_settings.button_slow_tick"), e -> {
			int x = FPSBoostSettingsScreen.this.x;
			int y = FPSBoostSettingsScreen.this.y;
			ClientPacketDistributor.sendToServer(new FPSBoostSettingsButtonMessage(2, x, y, z));
			FPSBoostSettingsButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + 149, this.topPos + 49, 125, 20).build();
		addRenderableWidget(this.button_slow_tick);
		this.button_clearlag_notify = Button.builder(Component.translatable("gui.fpsboostremake.fps_boost_settings.button_clearlag_notify"), e -> {
			int x = FPSBoostSettingsScreen.this.x;
			int y = FPSBoostSettingsScreen.this.y;
			ClientPacketDistributor.sendToServer(new FPSBoostSettingsButtonMessage(3, x, y, z));
			FPSBoostSettingsButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos + 149, this.topPos + 76, 125, 20).build();
		addRenderableWidget(this.button_clearlag_notify);
		this.button_chunks_unloader = Button.builder(Component.translatable("gui.fpsboostremake.fps_boost_settings.button_chunks_unloader"), e -> {
			int x = FPSBoostSettingsScreen.this.x;
			int y = FPSBoostSettingsScreen.this.y;
			ClientPacketDistributor.sendToServer(new FPSBoostSettingsButtonMessage(4, x, y, z));
			FPSBoostSettingsButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).bounds(this.leftPos + 19, this.topPos + 103, 125, 20).build();
		addRenderableWidget(this.button_chunks_unloader);
		this.button_clearlag = Button.builder(Component.translatable("gui.fpsboostremake.fps_boost_settings.button_clearlag"), e -> {
			int x = FPSBoostSettingsScreen.this.x;
			int y = FPSBoostSettingsScreen.this.y;
			ClientPacketDistributor.sendToServer(new FPSBoostSettingsButtonMessage(5, x, y, z));
			FPSBoostSettingsButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).bounds(this.leftPos + 19, this.topPos + 76, 125, 20).build();
		addRenderableWidget(this.button_clearlag);
		this.button_showfps = Button.builder(Component.translatable("gui.fpsboostremake.fps_boost_settings.button_showfps"), e -> {
			int x = FPSBoostSettingsScreen.this.x;
			int y = FPSBoostSettingsScreen.this.y;
			ClientPacketDistributor.sendToServer(new FPSBoostSettingsButtonMessage(6, x, y, z));
			FPSBoostSettingsButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).bounds(this.leftPos + 19, this.topPos + 49, 125, 20).build();
		addRenderableWidget(this.button_showfps);
		// This button has an empty click handler, so pressing it sends no message and changes no
		// state.
		this.button_mods_base = Button.builder(Component.translatable("gui.fpsboostremake.fps_boost_settings.button_mods_base"), e -> {
		}).bounds(this.leftPos + 19, this.topPos + 22, 125, 20).build();
		addRenderableWidget(this.button_mods_base);
		// Ids 8 to 10 make a row of 50-wide buttons at 104, 158 and 212, each starting 4 pixels
		// after the previous one ends.
		this.button_basic = Button.builder(Component.translatable("gui.fpsboostremake.fps_boost_settings.button_basic"), e -> {
			int x = FPSBoostSettingsScreen.this.x;
			int y = FPSBoostSettingsScreen.this.y;
			ClientPacketDistributor.sendToServer(new FPSBoostSettingsButtonMessage(8, x, y, z));
			FPSBoostSettingsButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}).bounds(this.leftPos + 104, this.topPos + 166, 50, 20).build();
		addRenderableWidget(this.button_basic);
		this.button_reduced = Button.builder(Component.translatable("gui.fpsboostremake.fps_boost_settings.button_reduced"), e -> {
			int x = FPSBoostSettingsScreen.this.x;
			int y = FPSBoostSettingsScreen.this.y;
			ClientPacketDistributor.sendToServer(new FPSBoostSettingsButtonMessage(9, x, y, z));
			FPSBoostSettingsButtonMessage.handleButtonAction(entity, 9, x, y, z);
		}).bounds(this.leftPos + 158, this.topPos + 166, 50, 20).build();
		addRenderableWidget(this.button_reduced);
		this.button_disable = Button.builder(Component.translatable("gui.fpsboostremake.fps_boost_settings.button_disable"), e -> {
			int x = FPSBoostSettingsScreen.this.x;
			int y = FPSBoostSettingsScreen.this.y;
			ClientPacketDistributor.sendToServer(new FPSBoostSettingsButtonMessage(10, x, y, z));
			FPSBoostSettingsButtonMessage.handleButtonAction(entity, 10, x, y, z);
		}).bounds(this.leftPos + 212, this.topPos + 166, 50, 20).build();
		addRenderableWidget(this.button_disable);
		// Id 11 fills the left cell of the fourth row, where the GetLowFogProcedure text is drawn
		// at 113, 135.
		this.button_disable_fog = Button.builder(Component.translatable("gui.fpsboostremake.fps_boost_settings.button_empty"), e -> {
			int x = FPSBoostSettingsScreen.this.x;
			int y = FPSBoostSettingsScreen.this.y;
			ClientPacketDistributor.sendToServer(new FPSBoostSettingsButtonMessage(11, x, y, z));
			FPSBoostSettingsButtonMessage.handleButtonAction(entity, 11, x, y, z);
		}).bounds(this.leftPos + 19, this.topPos + 130, 125, 20).build();
		addRenderableWidget(this.button_disable_fog);
		// Id 12 fills the right cell of the fourth row, under the GetPerformanceModeProcedure text
		// at 244, 135.
		this.button_performance_mode = Button.builder(Component.translatable("gui.fpsboostremake.fps_boost_settings.button_empty1"), e -> {
			int x = FPSBoostSettingsScreen.this.x;
			int y = FPSBoostSettingsScreen.this.y;
			ClientPacketDistributor.sendToServer(new FPSBoostSettingsButtonMessage(12, x, y, z));
			FPSBoostSettingsButtonMessage.handleButtonAction(entity, 12, x, y, z);
		}).bounds(this.leftPos + 149, this.topPos + 130, 125, 20).build();
		addRenderableWidget(this.button_performance_mode);
	}
}
