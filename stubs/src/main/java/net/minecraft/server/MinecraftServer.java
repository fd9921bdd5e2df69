// Stand-in for Minecraft 1.18.2 (not the game's code): the server; nothing of it is rebuilt.
package net.minecraft.server;

public class MinecraftServer {
}
