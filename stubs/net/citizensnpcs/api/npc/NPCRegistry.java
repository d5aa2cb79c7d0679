// Stand-in for Citizens' NPC registry (stubs/): NPCs get ids from 0 in order.
package net.citizensnpcs.api.npc;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.EntityType;

public class NPCRegistry {
    private final List<NPC> npcs = new ArrayList<>();

    public NPC createNPC(EntityType type, String name) {
        NPC npc = new NPC(npcs.size(), type, name);
        npcs.add(npc);
        return npc;
    }

    public NPC getById(int id) {
        return id >= 0 && id < npcs.size() ? npcs.get(id) : null;
    }
}
