// Stand-in for Minecraft's ItemRecord: a music disc item that plays its sound event.
package net.minecraft.item;

import net.minecraft.util.SoundEvent;

public class ItemRecord extends Item {
    private final String recordName;
    private final SoundEvent sound;

    public ItemRecord(String recordName, SoundEvent sound) {
        this.recordName = recordName;
        this.sound = sound;
    }

    public String getRecordName() {
        return recordName;
    }

    public SoundEvent getSound() {
        return sound;
    }
}
