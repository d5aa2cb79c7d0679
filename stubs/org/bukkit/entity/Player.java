// Stand-in for an online player (stubs/): an offline-mode UUID, the op flag standing for every
// permission, messages printed as "[NAME] text", a 36-slot inventory, the inventory they have open,
// potion effects, and commands typed.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;

public class Player implements CommandSender, InventoryHolder {
    private final String name;
    private final boolean op;
    private final Location location = new Location(0, 64, 0);
    private final Inventory inventory = new Inventory(36, "container.inventory");
    private Inventory openInventory = inventory;
    private final List<String> messages = new ArrayList<>();
    private final List<PotionEffect> effects = new ArrayList<>();

    public Player(String name, boolean op) {
        this.name = name;
        this.op = op;
    }

    public String getName() {
        return name;
    }

    public UUID getUniqueId() {
        return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    public boolean isOp() {
        return op;
    }

    // No permission is declared or granted, so each node defaults to operators only.
    public boolean hasPermission(String node) {
        return op;
    }

    public void sendMessage(String message) {
        messages.add(message);
        System.out.println("[" + name + "] " + message);
    }

    public List<String> getMessages() {
        return messages;
    }

    public Location getLocation() {
        return location;
    }

    public World getWorld() {
        return Bukkit.getServer().getWorlds().get(0);
    }

    public Inventory getInventory() {
        return inventory;
    }

    public Inventory getOpenInventory() {
        return openInventory;
    }

    public void openInventory(Inventory opened) {
        openInventory = opened;
        System.out.println(name + " opens " + opened);
    }

    public void closeInventory() {
        openInventory = inventory;
        System.out.println(name + " closes the inventory");
    }

    /**
     * Always an empty stack here, because no cursor is tracked; Bukkit returns the item the player
     * holds on the cursor.
     */
    public ItemStack getItemOnCursor() {
        return new ItemStack(Material.AIR, 0);
    }

    /**
     * Each call appends, so one effect type can be listed twice; in Bukkit a player holds at most
     * one effect of each type.
     */
    public boolean addPotionEffect(PotionEffect effect) {
        System.out.println(name + " gets " + effect);
        return effects.add(effect);
    }

    public List<PotionEffect> getActivePotionEffects() {
        return effects;
    }

    public boolean performCommand(String command) {
        return Bukkit.getServer().dispatchCommand(this, command);
    }
}
