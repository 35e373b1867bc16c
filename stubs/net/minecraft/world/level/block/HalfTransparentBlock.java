// Stand-in for Minecraft's half transparent block.
package net.minecraft.world.level.block;

public class HalfTransparentBlock extends Block {}
