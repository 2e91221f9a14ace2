// Stand-in for the Bukkit API enum org.bukkit.ChatColor, for the KitPvP build and tests.
package org.bukkit;

public enum ChatColor {
    AQUA('b'),
    GRAY('7'),
    GREEN('a'),
    GOLD('6'),
    LIGHT_PURPLE('d'),
    RED('c'),
    YELLOW('e'),
    BOLD('l');

    public static final char COLOR_CHAR = '\u00A7';

    private static final String CODES = "0123456789AaBbCcDdEeFfKkLlMmNnOoRr";

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    public char getChar() {
        return code;
    }

    @Override
    public String toString() {
        return new String(new char[] {COLOR_CHAR, code});
    }

    /** Each altColorChar followed by a colour or format code becomes the section sign and that code in lower case. */
    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        char[] chars = textToTranslate.toCharArray();
        for (int i = 0; i + 1 < chars.length; i++) {
            if (chars[i] == altColorChar && CODES.indexOf(chars[i + 1]) >= 0) {
                chars[i] = COLOR_CHAR;
                chars[i + 1] = Character.toLowerCase(chars[i + 1]);
            }
        }
        return new String(chars);
    }
}
