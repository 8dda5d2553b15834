package com.obvelix.mhmod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Locale;

import org.junit.jupiter.api.Test;

class ModLoadingTest {
    @Test
    void prefixLowerCasesWithTheRootLocale() {
        Locale saved = Locale.getDefault();
        Locale.setDefault(new Locale("tr", "TR"));
        try {
            assertEquals("mhmod:title", MHMod.prefix("TITLE").toString());
        } finally {
            Locale.setDefault(saved);
        }
    }
}
