/*
 * Caps the client frame rate at 25 after 15 seconds without a mouse button press or key press, and
 * puts back the player's previous cap on the next such input. Static fields hold the shared state:
 * the time of the last input, whether the cap is lowered, and the saved cap. The tick handler
 * lowers the cap and the input handlers raise it again. Every handler does nothing unless
 * screensave is true.
 */
package net.fenrovex.fpsboostremake;

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

@EventBusSubscriber
public class FPSreductor {

    private static final int INACTIVE_FPS_LIMIT = 25;
    /**
     * 15 * 1000L gives 15000 ms; the long literal keeps the arithmetic in long.
     */
    private static long INACTIVITY_THRESHOLD_MS = 15 * 1000L;
    /**
     * Set when the class loads, so the first idle period is counted from then.
     */
    private static long lastActivityTime = System.currentTimeMillis();
    /**
     * Set only after defaultFPSLimit has been captured, which is what makes each restore return to
     * the captured value.
     */
    private static boolean isFPSReduced = false;
    private static boolean screensave = true;
    private static int defaultFPSLimit = 60;

    @SubscribeEvent
    public static void init(FMLCommonSetupEvent event) {
        new FPSreductor();
    }

    @EventBusSubscriber
    private static class FPSreductorForgeBusEvents {

        @OnlyIn(Dist.CLIENT)
        @SubscribeEvent
        public static void clientLoad(FMLClientSetupEvent event) {
        }

        @OnlyIn(Dist.CLIENT)
        @SubscribeEvent
        public static void onClientTick(ClientTickEvent.Post event) {
            // Runs once per client tick, after the tick, so the idle check costs only a
            // subtraction until the limit drops.
            if (screensave) {
                checkAndReduceFPS();
            }
        }

        @OnlyIn(Dist.CLIENT)
        @SubscribeEvent
        public static void onMouseInput(InputEvent.MouseButton.Pre event) {
            if (screensave) {
                // Stamp the activity first so the next tick does not count idle time from before
                // this input.
                lastActivityTime = System.currentTimeMillis();
                if (isFPSReduced) {
                    resetMaxFPS();
                    isFPSReduced = false;
                }
            }
        }

        @OnlyIn(Dist.CLIENT)
        @SubscribeEvent
        public static void onKeyInput(InputEvent.Key event) {
            if (screensave) {
                lastActivityTime = System.currentTimeMillis();
                if (isFPSReduced) {
                    resetMaxFPS();
                    isFPSReduced = false;
                }
            }
        }

        @OnlyIn(Dist.CLIENT)
        private static void checkAndReduceFPS() {
            long currentTime = System.currentTimeMillis();
            // The cap drops only when the gap is strictly larger than the threshold: input at 0
            // ms, then tick at 15000 ms, gives no change, but a tick at 15001 ms lowers it. The
            // !isFPSReduced test keeps a later tick from capturing 25 as the default.
            if (currentTime - lastActivityTime > INACTIVITY_THRESHOLD_MS && !isFPSReduced) {
                // remember the user's limit so it can be restored on the next input
                defaultFPSLimit =  Minecraft.getInstance().options.framerateLimit().get();
                setMaxFPS(INACTIVE_FPS_LIMIT);
                isFPSReduced = true;
            }
        }

        @OnlyIn(Dist.CLIENT)
        private static void setMaxFPS(int fps) {
            // Both the lowering and the restore go through this one setter on the framerate
            // option.
            Minecraft.getInstance().options.framerateLimit().set(fps);
        }

        @OnlyIn(Dist.CLIENT)
        private static void resetMaxFPS() {
            setMaxFPS(defaultFPSLimit);
        }
    }
}
