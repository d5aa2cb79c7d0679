// Stand-in for Bukkit's skull meta (stubs/): the private texture profile the game reads.
package org.bukkit.inventory.meta;

import com.mojang.authlib.GameProfile;

public class SkullMeta extends ItemMeta {
    private GameProfile profile;

    @Override
    public String toString() {
        return super.toString() + (profile == null ? "" : " textured");
    }
}
