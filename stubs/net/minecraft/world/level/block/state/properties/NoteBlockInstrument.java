// Host stand-in.
package net.minecraft.world.level.block.state.properties;

public enum NoteBlockInstrument { TRUMPET, TRUMPET_EXPOSED, TRUMPET_WEATHERED, TRUMPET_OXIDIZED }
