package net.fenrovex.fpsboostremake;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.fenrovex.fpsboostremake.client.gui.FPSBoostSettingsScreen;
import net.fenrovex.fpsboostremake.network.FPSBoostSettingsButtonMessage;
import net.fenrovex.fpsboostremake.network.FpsboostremakeModVariables;
import net.fenrovex.fpsboostremake.world.inventory.FPSBoostSettingsMenu;

class FpsboostremakeModTest {
	private Minecraft minecraft;

	@BeforeEach
	void start() {
		minecraft = Minecraft.start();
	}

	private static FpsboostremakeModVariables.PlayerVariables vars(Player player) {
		return player.getData(FpsboostremakeModVariables.PLAYER_VARIABLES);
	}

	private void press(int key) {
		minecraft.keyInput(key, true);
		minecraft.keyInput(key, false);
	}

	private void openSettings() {
		press(InputConstants.KEY_O);
		assertInstanceOf(FPSBoostSettingsScreen.class, minecraft.screen);
	}

	// the text drawn at a label position of the screen, whose 176x166 box is centred in the 480x270 window
	private String labelAt(int x, int y) {
		String place = (x + 152) + "," + (y + 52) + " ";
		return minecraft.frame().stream().filter(line -> line.startsWith(place)).findFirst().orElse(place).substring(place.length());
	}

	@Test
	void keyOOpensTheSettingsShowingThePlayersValues() {
		vars(minecraft.player).Clearlag = true;
		openSettings();
		assertInstanceOf(FPSBoostSettingsMenu.class, minecraft.serverPlayer.containerMenu);
		assertEquals("FPS Boost", labelAt(-49, -23));
		assertEquals("true", labelAt(113, 81));
		assertEquals("false", labelAt(113, 54));
	}

	@Test
	void aToggleFlipsTheClientAtOnceAndTheServerSyncsItBack() {
		openSettings();
		minecraft.click("showfps");
		assertTrue(vars(minecraft.player).showFPS);
		assertTrue(vars(minecraft.serverPlayer).showFPS);
		vars(minecraft.player).showFPS = false;
		minecraft.tick();
		assertTrue(vars(minecraft.player).showFPS);
		assertEquals("true", labelAt(113, 54));
	}

	private static List<Object> fields(FpsboostremakeModVariables.PlayerVariables v) {
		return List.of(v.showFPS, v.SlowTick, v.Clearlag, v.ClearlagNotify, v.BetterChunks, v.Weather, v.DisableFOG, v.PerformanceMode, v.Zoom, v.SpawnEntity, v.ModeBase);
	}

	@Test
	void eachButtonIdChangesItsOwnFieldOnly() {
		// id -> index in fields() of the one field it changes; 7 changes none
		Map<Integer, Integer> changed = Map.of(1, 5, 2, 1, 3, 3, 4, 4, 5, 2, 6, 0, 8, 9, 9, 9, 10, 9, 11, 6);
		for (int id = 12; id >= 1; id--) {
			List<Object> before = fields(vars(minecraft.serverPlayer));
			FPSBoostSettingsButtonMessage.handleButtonAction(minecraft.serverPlayer, id, 0, 0, 0);
			List<Object> after = fields(vars(minecraft.serverPlayer));
			List<Integer> differ = new ArrayList<>();
			for (int i = 0; i < before.size(); i++)
				if (!before.get(i).equals(after.get(i)))
					differ.add(i);
			assertEquals(id == 12 ? List.of(7) : changed.containsKey(id) ? List.of(changed.get(id)) : List.of(), differ, "id " + id);
		}
		assertEquals(0.0, vars(minecraft.serverPlayer).SpawnEntity);
		openSettings();
		FPSBoostSettingsButtonMessage.handleButtonAction(minecraft.serverPlayer, 0, 0, 0, 0);
		assertNull(minecraft.serverPlayer.containerMenu);
	}

	@Test
	void basicReducedAndDisableSetTheSpawnMode() {
		openSettings();
		for (String mode : List.of("disable", "reduced", "basic")) {
			minecraft.click(mode);
			minecraft.tick();
			double expected = List.of("basic", "reduced", "disable").indexOf(mode);
			assertEquals(expected, vars(minecraft.serverPlayer).SpawnEntity, mode);
			assertEquals(expected, vars(minecraft.player).SpawnEntity, mode);
		}
	}

	@Test
	void backAndEscapeCloseTheScreenOnBothSides() {
		for (Runnable close : List.<Runnable>of(() -> minecraft.click("back"), () -> press(256))) {
			openSettings();
			close.run();
			assertNull(minecraft.screen);
			assertNull(minecraft.player.containerMenu);
			assertNull(minecraft.serverPlayer.containerMenu);
		}
	}
}
