package com.calronia.angledparticles;

import org.joml.Vector3f;

/** Holds the camera-relative position of the entity being drawn. */
public class Angledparticles {
    private static final Vector3f POS = new Vector3f();

    public static Vector3f pos() {
        return POS;
    }
}
