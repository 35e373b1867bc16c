// Stand-in for Minecraft's data generator.
package net.minecraft.data;

public class DataGenerator {
    private final PackOutput packOutput = new PackOutput();

    public PackOutput getPackOutput() { return packOutput; }
}
