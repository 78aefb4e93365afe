/*
 * Pins EGamesSkills' catalogue: extract maps a value to its constant or returns null when none
 * matches, suitableGameSkills gives a yes-or-no answer for a pair of values, and each constant
 * carries a display name and icon resources.
 */
package com.syterix.playmamalite1.types;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.syterix.playmamalite1.R;

import org.junit.Test;

public class EGamesSkillsTest {

    @Test
    public void catalogue() {
        assertEquals(EGamesSkills.FIVE_SENSES, EGamesSkills.extract(0x40));
        assertNull(EGamesSkills.extract(0x03));
        assertNull(EGamesSkills.extract(0x80));

        assertTrue(EGamesSkills.suitableGameSkills(0x0B, 0x08));
        assertFalse(EGamesSkills.suitableGameSkills(0x0B, 0x14));

        // Display names differ from constant names, as REASONING and MEMORY show.
        assertEquals("Cognitive", EGamesSkills.REASONING.toString());
        assertEquals(R.drawable.reasoning, EGamesSkills.REASONING.getIconRes());
        assertEquals("Creativity", EGamesSkills.MEMORY.toString());
        assertEquals(R.drawable.memory_2_4, EGamesSkills.MEMORY.getIconRes());
        assertEquals(R.drawable.memory_2_4_bl, EGamesSkills.MEMORY.getIconResBlack());
    }
}
