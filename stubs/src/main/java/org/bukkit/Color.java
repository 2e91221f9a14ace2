// Stand-in for the Bukkit API class org.bukkit.Color, for the KitPvP build and tests.
package org.bukkit;

public final class Color {

    public static final Color GREEN = fromRGB(0x00, 0x80, 0x00);
    public static final Color YELLOW = fromRGB(0xFF, 0xFF, 0x00);

    private final int red;
    private final int green;
    private final int blue;

    private Color(int red, int green, int blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    /**
     * No range check is made here, unlike Bukkit, which throws IllegalArgumentException for a
     * component outside 0 to 255.
     */
    public static Color fromRGB(int red, int green, int blue) {
        return new Color(red, green, blue);
    }

    public int getRed() {
        return red;
    }

    public int getGreen() {
        return green;
    }

    public int getBlue() {
        return blue;
    }

    public int asRGB() {
        return red << 16 | green << 8 | blue;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Color && ((Color) o).asRGB() == asRGB();
    }

    @Override
    public int hashCode() {
        return asRGB();
    }

    @Override
    public String toString() {
        return String.format("Color:[rgb0x%06X]", asRGB());
    }
}
