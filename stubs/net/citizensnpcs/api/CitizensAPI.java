// Stand-in for the Citizens plugin's API entry (stubs/): its NPC registry and trait factory.
package net.citizensnpcs.api;

import net.citizensnpcs.api.npc.NPCRegistry;
import net.citizensnpcs.api.trait.TraitFactory;

public final class CitizensAPI {
    private static NPCRegistry registry;
    private static TraitFactory traitFactory;

    // What the Citizens plugin does when it is enabled: an empty registry and trait factory.
    public static void enable() {
        registry = new NPCRegistry();
        traitFactory = new TraitFactory();
    }

    public static NPCRegistry getNPCRegistry() {
        return registry;
    }

    public static TraitFactory getTraitFactory() {
        return traitFactory;
    }
}
