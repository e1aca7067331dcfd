/*
 * Palette choices for tinting gallery tiles; VIBRANT is the only one.
 */
package com.galvirex.imagegallery.library.enums;

public enum PaletteColorType {
    VIBRANT
}
