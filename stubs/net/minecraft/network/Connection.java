// Stand-in for Minecraft's Connection, compared by identity.
package net.minecraft.network;

public class Connection {}
