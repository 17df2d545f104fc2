// Stand-in for Minecraft's KeyEvent: the GLFW code of the key pressed.
package net.minecraft.client.input;

/**
 * Holds only the key code; Minecraft's also carries scancode and modifiers.
 */
public record KeyEvent(int key) {
}
