/*
 * Checks that the app's data binding mapper reports exactly one dependency, the base adapters
 * mapper from the androidx data binding library.
 */
package com.syvito.gfx.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

public class DataBinderMapperImplTest {

    @Test
    public void mapperDependsOnTheBaseAdapters() {
        List dependencies = new DataBinderMapperImpl().collectDependencies();
        assertEquals(1, dependencies.size());
        assertTrue(dependencies.get(0) instanceof androidx.databinding.library.baseAdapters.DataBinderMapperImpl);
    }
}
