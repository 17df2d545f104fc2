// Stand-in for Minecraft's AbstractContainerScreen: centres its box, draws background, buttons and labels, and takes keys.
package net.minecraft.client.gui.screens.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> {
	public final List<Button> renderables = new ArrayList<>();
	protected final int imageWidth, imageHeight;
	protected int leftPos, topPos, width, height;
	protected Minecraft minecraft;
	protected Font font;

	/**
	 * The menu, inventory and title are dropped in this stub, unlike Minecraft, whose screen keeps
	 * them as fields.
	 */
	public AbstractContainerScreen(T menu, Inventory inventory, Component title, int imageWidth, int imageHeight) {
		this.imageWidth = imageWidth;
		this.imageHeight = imageHeight;
	}

	public void init(Minecraft minecraft, int width, int height) {
		this.minecraft = minecraft;
		this.font = minecraft.font;
		this.width = width;
		this.height = height;
		renderables.clear();
		init();
	}

	protected void init() {
		leftPos = (width - imageWidth) / 2;
		topPos = (height - imageHeight) / 2;
	}

	protected <W extends Button> W addRenderableWidget(W widget) {
		renderables.add(widget);
		return widget;
	}

	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		for (Button button : renderables)
			guiGraphics.text(font, "[" + button.getMessage().getString() + "]", button.x, button.y, -1, false);
		guiGraphics.originX += leftPos;
		guiGraphics.originY += topPos;
		extractLabels(guiGraphics, mouseX, mouseY);
		guiGraphics.originX -= leftPos;
		guiGraphics.originY -= topPos;
	}

	public abstract void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks);

	protected abstract void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY);

	/**
	 * This always returns false here, so no key closes the screen, unlike Minecraft, where Escape
	 * or the inventory key closes it.
	 */
	public boolean keyPressed(KeyEvent event) {
		return false;
	}
}
