// Stand-in for Minecraft's stained glass pane.
package net.minecraft.world.level.block;

public class StainedGlassPaneBlock extends Block {}
