// Stand-in for Minecraft 1.7.10 (host): NBT compound storage. A missing key reads as 0, "" or an
// empty tag, as in Minecraft.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
    private final Map<String, Object> map = new HashMap<>();

    public NBTTagCompound() {
    }

    /** Copies the entries of another compound, for AE2's shared tags. */
    protected NBTTagCompound(NBTTagCompound source) {
        map.putAll(source.map);
    }

    private long number(String key) {
        Object value = map.get(key);
        return value instanceof Number ? ((Number) value).longValue() : 0;
    }

    public void func_74768_a(String key, int value) {
        map.put(key, value);
    }

    public int func_74762_e(String key) {
        return (int) number(key);
    }

    public void func_74777_a(String key, short value) {
        map.put(key, value);
    }

    public short func_74765_d(String key) {
        return (short) number(key);
    }

    public void func_74772_a(String key, long value) {
        map.put(key, value);
    }

    public long func_74763_f(String key) {
        return number(key);
    }

    public void func_74778_a(String key, String value) {
        map.put(key, value);
    }

    public String func_74779_i(String key) {
        Object value = map.get(key);
        return value instanceof String ? (String) value : "";
    }

    public void func_74782_a(String key, NBTBase value) {
        map.put(key, value);
    }

    public NBTTagCompound func_74775_l(String key) {
        Object value = map.get(key);
        return value instanceof NBTTagCompound ? (NBTTagCompound) value : new NBTTagCompound();
    }

    /** The list under the key; the type (10 for compounds) is not checked here. */
    public NBTTagList func_150295_c(String key, int type) {
        Object value = map.get(key);
        return value instanceof NBTTagList ? (NBTTagList) value : new NBTTagList();
    }

    public boolean func_74764_b(String key) {
        return map.containsKey(key);
    }

    public void func_82580_o(String key) {
        map.remove(key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NBTTagCompound && map.equals(((NBTTagCompound) other).map);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }

    /**
     * Prints the map as Java does, key=value, unlike Minecraft's key:value text.
     */
    @Override
    public String toString() {
        return map.toString();
    }
}
