// Stand-in implementation of the Bukkit API's ItemMeta (and LeatherArmorMeta, so any item's meta casts as
// the plugin casts it) for the KitPvP build and tests: display name, lore, enchantments, leather colour.
package standin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Color;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.LeatherArmorMeta;

/**
 * Unlike Bukkit, where only leather armour's meta is a LeatherArmorMeta and casting any other
 * item's meta to it fails, every item's meta here is this one class, so getColor and setColor work
 * on a sword or a book and a non-leather item still reports the leather brown by default.
 */
public class StandInItemMeta implements LeatherArmorMeta {

    private static final Color LEATHER_BROWN = Color.fromRGB(0xA0, 0x65, 0x40);

    private String displayName;
    private List<String> lore;
    private Map<Enchantment, Integer> enchants = new LinkedHashMap<Enchantment, Integer>();
    private Color color;

    @Override
    public boolean hasDisplayName() {
        return displayName != null && !displayName.isEmpty();
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public void setDisplayName(String name) {
        displayName = name;
    }

    @Override
    public boolean hasLore() {
        return lore != null && !lore.isEmpty();
    }

    @Override
    public List<String> getLore() {
        return lore == null ? null : new ArrayList<String>(lore);
    }

    @Override
    public void setLore(List<String> lore) {
        this.lore = lore == null ? null : new ArrayList<String>(lore);
    }

    @Override
    public Map<Enchantment, Integer> getEnchants() {
        return Collections.unmodifiableMap(new LinkedHashMap<Enchantment, Integer>(enchants));
    }

    @Override
    public boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction) {
        if (!ignoreLevelRestriction && (level < 1 || level > ench.getMaxLevel())) {
            return false;
        }
        Integer old = enchants.put(ench, level);
        return old == null || old != level;
    }

    @Override
    public Color getColor() {
        return color == null ? LEATHER_BROWN : color;
    }

    @Override
    public void setColor(Color color) {
        this.color = color;
    }

    @Override
    public StandInItemMeta clone() {
        StandInItemMeta copy = new StandInItemMeta();
        copy.displayName = displayName;
        copy.setLore(lore);
        copy.enchants.putAll(enchants);
        copy.color = color;
        return copy;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof StandInItemMeta)) {
            return false;
        }
        StandInItemMeta o = (StandInItemMeta) obj;
        return same(displayName, o.displayName) && same(lore, o.lore) && enchants.equals(o.enchants) && same(color, o.color);
    }

    private static boolean same(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public int hashCode() {
        return (displayName == null ? 0 : displayName.hashCode()) * 31 + enchants.size();
    }

    /** What is set, for a person to read: name, lore, enchantments by name and level, colour. */
    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        if (displayName != null) {
            s.append("name \"").append(displayName).append('"');
        }
        if (lore != null) {
            s.append(s.length() > 0 ? ", " : "").append("lore ").append(lore);
        }
        if (!enchants.isEmpty()) {
            s.append(s.length() > 0 ? ", " : "").append("enchants {");
            String sep = "";
            for (Map.Entry<Enchantment, Integer> e : enchants.entrySet()) {
                s.append(sep).append(e.getKey().getName()).append(' ').append(e.getValue());
                sep = ", ";
            }
            s.append('}');
        }
        if (color != null) {
            s.append(s.length() > 0 ? ", " : "").append("colour ").append(color);
        }
        return s.toString();
    }
}
