// Stand-in for CSII PowerEnter: the settings of a PEEditText.
package com.csii.powerenter;

public class PEEditTextAttrSet {
    public boolean clearWhenOpenKbd;
    public int softkbdType;
    public int softkbdMode;
    public boolean kbdRandom;
    public boolean kbdVibrator;
    public boolean whenMaxCloseKbd;
    public int minLength;
    public int maxLength;
    public boolean inScrollView;
    public boolean immersiveStyle;
}
