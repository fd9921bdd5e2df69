// Stand-in for Minecraft 1.18.2 (not the game's code): an open screen (chat, a menu); nothing is drawn.
package net.minecraft.client.gui.screens;

public class Screen {
}
