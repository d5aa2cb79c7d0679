// Stand-in for Bukkit's chat colour codes (stubs/).
package org.bukkit;

/**
 * Only four of Bukkit's codes.
 */
public enum ChatColor {
    RED('c'), WHITE('f'), BOLD('l'), RESET('r');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
