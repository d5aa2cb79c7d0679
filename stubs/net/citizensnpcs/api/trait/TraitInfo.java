// Stand-in for Citizens' trait registration info (stubs/): a trait class and its name.
package net.citizensnpcs.api.trait;

public class TraitInfo {
    final Class<? extends Trait> traitClass;
    String name;

    private TraitInfo(Class<? extends Trait> traitClass) {
        this.traitClass = traitClass;
    }

    public static TraitInfo create(Class<? extends Trait> traitClass) {
        return new TraitInfo(traitClass);
    }

    public TraitInfo withName(String traitName) {
        name = traitName;
        return this;
    }
}
