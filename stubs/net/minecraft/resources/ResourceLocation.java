// Stand-in for Minecraft's resource location.
package net.minecraft.resources;

public class ResourceLocation {
    private final String id;

    /**
     * There is no character check, while Minecraft throws on invalid ids.
     */
    public ResourceLocation(String location) { this.id = location.contains(":") ? location : "minecraft:" + location; }
    public ResourceLocation(String namespace, String path) { this(namespace + ":" + path); }
    public boolean equals(Object other) { return other instanceof ResourceLocation location && id.equals(location.id); }
    public int hashCode() { return id.hashCode(); }
    public String toString() { return id; }
}
