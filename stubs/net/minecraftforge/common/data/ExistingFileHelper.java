// Stand-in for Forge's data run file helper.
package net.minecraftforge.common.data;

public class ExistingFileHelper {}
