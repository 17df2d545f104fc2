// Stand-in for Minecraft's client start: boots the mod in the stand-in host and runs one console command a line from stdin.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.golem.IronGolem;
import net.minecraft.world.entity.animal.wolf.Wolf;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;

public class Main {
	private static final Map<String, Function<Level, Entity>> MOBS = Map.of("zombie", Zombie::new, "wolf", Wolf::new, "iron_golem", IronGolem::new, "ender_dragon", EnderDragon::new, "wither", WitherBoss::new);

	public static void main(String[] args) throws Exception {
		Minecraft minecraft = Minecraft.start();
		System.out.println("Game started. Commands: key N, hold N, release N, click NAME, tick [N], spawn zombie|wolf|iron_golem|ender_dragon|wither, maxfps N, wait SECONDS, look, quit");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			if (line.isBlank())
				continue;
			String[] words = line.trim().split("\\s+");
			if (words[0].equals("quit"))
				break;
			Object screen = minecraft.screen;
			int fps = minecraft.getFps();
			int chat = minecraft.chat.size();
			try {
				run(minecraft, words);
			} catch (RuntimeException e) {
				System.out.println("cannot run '" + line.trim() + "': " + e);
			}
			if (minecraft.screen != screen)
				System.out.println(minecraft.screen == null ? "screen closed" : "screen opened: " + minecraft.screen.getClass().getSimpleName());
			minecraft.chat.subList(chat, minecraft.chat.size()).forEach(message -> System.out.println("chat: " + message));
			if (minecraft.getFps() != fps)
				System.out.println("framerate limit: " + fps + " -> " + minecraft.getFps());
		}
	}

	private static void run(Minecraft minecraft, String[] words) throws InterruptedException {
		switch (words[0]) {
			case "key" -> {
				minecraft.keyInput(Integer.parseInt(words[1]), true);
				minecraft.keyInput(Integer.parseInt(words[1]), false);
			}
			case "hold" -> minecraft.keyInput(Integer.parseInt(words[1]), true);
			case "release" -> minecraft.keyInput(Integer.parseInt(words[1]), false);
			case "click" -> {
				if (!minecraft.click(words[1]))
					System.out.println("no button " + words[1]);
			}
			case "tick" -> {
				for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--)
					minecraft.tick();
			}
			case "spawn" -> {
				Entity entity = MOBS.get(words[1]).apply(minecraft.serverLevel);
				minecraft.serverLevel.addFreshEntity(entity);
				System.out.println(words[1] + (entity.isRemoved() ? " removed" : " stayed"));
			}
			case "maxfps" -> minecraft.options.framerateLimit().set(Integer.parseInt(words[1]));
			case "wait" -> {
				Thread.sleep(Long.parseLong(words[1]) * 1000);
				// Only one tick follows however long the wait, unlike the game, which ticks twenty
				// times a second.
				minecraft.tick();
			}
			case "look" -> {
				List<String> frame = minecraft.frame();
				System.out.println(frame.isEmpty() ? "(nothing drawn)" : String.join("\n", frame));
			}
			default -> System.out.println("unknown command: " + words[0]);
		}
	}
}
