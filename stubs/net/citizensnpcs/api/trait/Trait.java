// Stand-in for Citizens' trait base class (stubs/): a named listener attached to one NPC.
package net.citizensnpcs.api.trait;

import net.citizensnpcs.api.npc.NPC;
import net.citizensnpcs.api.util.DataKey;

import org.bukkit.event.Listener;

public abstract class Trait implements Listener {
    private final String name;
    protected NPC npc;

    protected Trait(String name) {
        this.name = name;
    }

    public void linkToNPC(NPC attached) {
        npc = attached;
    }

    public void load(DataKey key) {
    }

    public void save(DataKey key) {
    }

    public void onAttach() {
    }

    public void onDespawn() {
    }

    public void onSpawn() {
    }

    public void onRemove() {
    }
}
