package com.evtania.app.ofd.impl;

import com.evtania.app.ofd.api.OfdBox;

/**
 * Rectangle of an OFD "Box" attribute: "x y width height", in millimetres.
 */
public class OfdBoxImpl implements OfdBox {

    private final double x;
    private final double y;
    private final double width;
    private final double height;

    public OfdBoxImpl(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public OfdBoxImpl(OfdBox box) {
        this.x = box.getX();
        this.y = box.getY();
        this.width = box.getWidth();
        this.height = box.getHeight();
    }

    /**
     * Parses the four numbers of a box attribute, separated by spaces; null when the text is
     * missing or holds fewer than four numbers.
     */
    public static OfdBox parseBox(String value) {
        if (value == null) {
            return null;
        }
        String[] parts = value.trim().split("\\s+");
        if (parts.length < 4) {
            return null;
        }
        try {
            return new OfdBoxImpl(Float.parseFloat(parts[0]), Float.parseFloat(parts[1]),
                    Float.parseFloat(parts[2]), Float.parseFloat(parts[3]));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public double getX() {
        return x;
    }

    @Override
    public double getY() {
        return y;
    }

    @Override
    public double getWidth() {
        return width;
    }

    @Override
    public double getHeight() {
        return height;
    }

    @Override
    public String toString() {
        return x + " " + y + " " + width + " " + height;
    }
}
