// Stand-in for Minecraft's Font: the host draws text as plain lines, so it holds nothing.
package net.minecraft.client.gui;

public class Font {
}
