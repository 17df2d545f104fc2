/*
 * Drives the mod through key presses, screen clicks, ticks and rendered frames, and checks both
 * the client player's and the server player's attachments. Each test starts from a new
 * Minecraft.start(). The tests cover opening and closing the settings screen, what each button id
 * changes, sync from server to client, the spawn filter, clearlag notices, zoom, the FPS overlay
 * and idle frame limiting.
 */
package net.fenrovex.fpsboostremake;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.IntStream;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.golem.IronGolem;
import net.minecraft.world.entity.animal.wolf.Wolf;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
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
		// Confirms that the key press ended with the settings screen open on the client.
		assertInstanceOf(FPSBoostSettingsScreen.class, minecraft.screen);
	}

	// the text drawn at a label position of the screen, whose 176x166 box is centred in the 480x270 window
	private String labelAt(int x, int y) {
		// For example, labelAt(113, 81) looks for a frame line starting with "265,133 ". If none
		// matches, orElse yields the prefix itself and the result is empty.
		String place = (x + 152) + "," + (y + 52) + " ";
		return minecraft.frame().stream().filter(line -> line.startsWith(place)).findFirst().orElse(place).substring(place.length());
	}

	@Test
	void keyOOpensTheSettingsShowingThePlayersValues() {
		// Only the client copy is set, yet the label reads true, so the screen takes its values
		// from the client player.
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
		// The client is made to differ on purpose, and the tick's sync must put back the server's
		// true.
		vars(minecraft.player).showFPS = false;
		minecraft.tick();
		assertTrue(vars(minecraft.player).showFPS);
		assertEquals("true", labelAt(113, 54));
	}

	private static List<Object> fields(FpsboostremakeModVariables.PlayerVariables v) {
		// Index order follows the sync codec: showFPS at 0, PerformanceMode at 7, SpawnEntity at
		// 9, ModeBase at 10.
		return List.of(v.showFPS, v.SlowTick, v.Clearlag, v.ClearlagNotify, v.BetterChunks, v.Weather, v.DisableFOG, v.PerformanceMode, v.Zoom, v.SpawnEntity, v.ModeBase);
	}

	@Test
	void eachButtonIdChangesItsOwnFieldOnly() {
		// id -> index in fields() of the one field it changes; 7 changes none
		Map<Integer, Integer> changed = Map.of(1, 5, 2, 1, 3, 3, 4, 4, 5, 2, 6, 0, 8, 9, 9, 9, 10, 9, 11, 6);
		// Counting down makes every spawn-mode id visible. Starting from 0, id 10 sets 2, id 9
		// sets 1 and id 8 sets 0; counting up, id 8 would leave 0 unchanged.
		for (int id = 12; id >= 1; id--) {
			List<Object> before = fields(vars(minecraft.serverPlayer));
			FPSBoostSettingsButtonMessage.handleButtonAction(minecraft.serverPlayer, id, 0, 0, 0);
			List<Object> after = fields(vars(minecraft.serverPlayer));
			List<Integer> differ = new ArrayList<>();
			for (int i = 0; i < before.size(); i++)
				if (!before.get(i).equals(after.get(i)))
					differ.add(i);
			// The map already holds ten pairs, the most Map.of accepts, so id 12's field, index 7,
			// is checked in the ternary instead.
			assertEquals(id == 12 ? List.of(7) : changed.containsKey(id) ? List.of(changed.get(id)) : List.of(), differ, "id " + id);
		}
		// Id 8 ran last, which leaves the basic value 0.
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
			// The expected value is the mode's position in basic, reduced, disable (0, 1, 2), and
			// the tick lets the sync reach the client.
			double expected = List.of("basic", "reduced", "disable").indexOf(mode);
			assertEquals(expected, vars(minecraft.serverPlayer).SpawnEntity, mode);
			assertEquals(expected, vars(minecraft.player).SpawnEntity, mode);
		}
	}

	@Test
	void backAndEscapeCloseTheScreenOnBothSides() {
		// Both ways of closing run in turn, each on a freshly opened screen.
		for (Runnable close : List.<Runnable>of(() -> minecraft.click("back"), () -> press(InputConstants.KEY_ESCAPE))) {
			openSettings();
			close.run();
			assertNull(minecraft.screen);
			assertNull(minecraft.player.containerMenu);
			assertNull(minecraft.serverPlayer.containerMenu);
		}
	}

	private boolean stays(Entity entity) {
		// True if the entity is still present after being added to the level.
		entity.level().addFreshEntity(entity);
		return !entity.isRemoved();
	}

	@Test
	void theSpawnFilterFollowsTheNearestPlayersMode() {
		Level level = minecraft.serverLevel;
		// Mode 2 removes the zombie but keeps the wolf, the iron golem, both bosses and a player.
		vars(minecraft.serverPlayer).SpawnEntity = 2;
		assertFalse(stays(new Zombie(level)));
		for (Entity kept : List.of(new Wolf(level), new IronGolem(level), new EnderDragon(level), new WitherBoss(level), new ServerPlayer(level)))
			assertTrue(stays(kept), kept.getClass().getSimpleName());
		assertTrue(stays(new Zombie(new Level(false))), "no player near");
		vars(minecraft.serverPlayer).SpawnEntity = 0;
		assertTrue(stays(new Zombie(level)));
		vars(minecraft.serverPlayer).SpawnEntity = 1;
		// Mode 1 removes some zombies at random: out of 200, at least one but not all must go.
		long removed = IntStream.range(0, 200).filter(i -> !stays(new Zombie(level))).count();
		assertTrue(removed > 0 && removed < 200, removed + " of 200 removed");
	}

	@Test
	void clearlagNoticesComeOnlyAtTheirTimerValues() {
		// Maps each timer value to the chat lines one tick should produce. The seconds shown are
		// the timer divided by 20, so 60 gives 3, while 100 gives no line.
		Map<Double, List<String>> notices = Map.of(200.0, List.of("Clearlag in 10 seconds"), 60.0, List.of("Clearlag in 3 seconds"), 40.0, List.of("Clearlag in 2 seconds"), 20.0,
				List.of("Clearlag in 1 seconds"), 100.0, List.of());
		vars(minecraft.serverPlayer).ClearlagNotify = true;
		notices.forEach((timer, expected) -> {
			minecraft.serverPlayer.getPersistentData().putDouble("timer", timer);
			minecraft.chat.clear();
			minecraft.tick();
			assertEquals(expected, minecraft.chat, "timer " + timer);
		});
		// Notices are off in the server copy and on in the client copy, and no line appears, so
		// the server's value decides.
		minecraft.serverPlayer.getPersistentData().putDouble("timer", 200);
		vars(minecraft.serverPlayer).ClearlagNotify = false;
		vars(minecraft.player).ClearlagNotify = true;
		minecraft.player.getPersistentData().putDouble("timer", 200);
		minecraft.chat.clear();
		minecraft.tick();
		assertEquals(List.of(), minecraft.chat, "notices off on the server, on on the client");
	}

	@Test
	void holdingTheZoomKeyZoomsOnTheServer() {
		// keyInput with true alone holds the key down, so the press edge must already have reached
		// the server.
		minecraft.keyInput(InputConstants.KEY_C, true);
		assertTrue(vars(minecraft.serverPlayer).Zoom);
		minecraft.keyInput(InputConstants.KEY_C, false);
		assertFalse(vars(minecraft.serverPlayer).Zoom);
	}

	@Test
	void theFpsOverlayIsDrawnOnlyWithShowFpsOn() {
		String overlay = "6,6 " + minecraft.getFps() + " FPS";
		assertFalse(minecraft.frame().contains(overlay));
		vars(minecraft.player).showFPS = true;
		assertTrue(minecraft.frame().contains(overlay));
	}

	@Test
	void idleLowersTheFramerateLimitUntilAKeyOrAClick() throws Exception {
		// Sets the idle threshold to 50 ms through reflection, so a sleep of 100 ms is enough to
		// go past it.
		Field threshold = FPSreductor.class.getDeclaredField("INACTIVITY_THRESHOLD_MS");
		threshold.setAccessible(true);
		threshold.set(null, 50L);
		try {
			press(65);
			minecraft.options.framerateLimit().set(90);
			for (Runnable input : List.<Runnable>of(() -> press(65), () -> minecraft.click("anywhere"))) {
				input.run();
				minecraft.tick();
				// Right after input the limit of 90 holds; after sleeping past the threshold, the
				// next tick drops it to 25, and the same input restores 90.
				assertEquals(90, minecraft.getFps());
				Thread.sleep(100);
				minecraft.tick();
				assertEquals(25, minecraft.getFps());
				input.run();
				assertEquals(90, minecraft.getFps());
			}
		} finally {
			// This runs even when an assertion fails, and writes 15000 ms back into the static
			// field.
			threshold.set(null, 15 * 1000L);
		}
	}
}
