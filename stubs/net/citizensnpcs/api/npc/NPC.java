// Stand-in for a Citizens NPC (stubs/): getName() strips colour codes, getFullName() keeps them;
// spawning prints a line; an added trait is attached and listens to events.
package net.citizensnpcs.api.npc;

import net.citizensnpcs.api.trait.Trait;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.EntityType;

public class NPC {
    private final int id;
    private final EntityType type;
    private final String name;
    private boolean isProtected;

    public NPC(int id, EntityType type, String name) {
        this.id = id;
        this.type = type;
        this.name = name;
    }

    public String getName() {
        return name.replaceAll("\u00a7.", "");
    }

    public String getFullName() {
        return name;
    }

    public void setProtected(boolean protect) {
        isProtected = protect;
    }

    public boolean spawn(Location at) {
        System.out.println("NPC " + id + " " + name + " (" + type + (isProtected ? ", protected" : "") + ") spawned at " + at);
        return true;
    }

    public void addTrait(Class<? extends Trait> clazz) throws ReflectiveOperationException {
        Trait trait = clazz.newInstance();
        trait.linkToNPC(this);
        trait.onAttach();
        Bukkit.getPluginManager().registerEvents(trait, null);
    }
}
