// Stand-in for Minecraft's Connection: one side's end of a link, compared by identity.
package net.minecraft.network;

public class Connection {}
