#!/usr/bin/env python3
"""Rewrites an unpacked AAR's res/ into the forms Debian's aapt (API 29) reads: folders for API 30
and later go, <id> tags and fraction <dimen>s become <item>s, <macro>s are inlined where they are used, and attrs
of the android: namespace lose the format that aapt refuses to redefine; layouts may name an id before it stands.
android:lStar (API 31) becomes a local attr, so R keeps the styleable index its classes read."""
import os, re, shutil, sys

res = os.path.join(sys.argv[1], "res")
for d in os.listdir(res):
    if re.search(r"-v(3\d)$", d):
        shutil.rmtree(os.path.join(res, d))
files = [os.path.join(d, f) for d, _, fs in os.walk(res) for f in fs if f.endswith(".xml")]
macros = {}
for p in files:
    for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(p, encoding="utf-8").read()):
        macros[name] = value
for p in files:
    text = open(p, encoding="utf-8").read()
    new = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", text)
    new = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], new)
    new = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen">\2</item>', new)
    new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
    new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', new)
    new = new.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
    if os.path.basename(os.path.dirname(p)).startswith("layout"):
        new = new.replace('"@id/', '"@+id/')
    if new != text:
        open(p, "w", encoding="utf-8").write(new)
