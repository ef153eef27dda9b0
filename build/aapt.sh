#!/usr/bin/env bash
# Links a module's res/ with the res/ of its AARs (unpacked under OUT/aar) against the framework:
# writes R.java for the app package and every extra package into OUT/generated-sources/r, and the
# resource APK that Robolectric reads into OUT/resources.ap_.
# Usage: aapt.sh MAIN_DIR OUT_DIR EXTRA_PACKAGES FRAMEWORK_RES_APK
set -e
main=$1; out=$2; extra=$3; fw=$4
args=()
libs=""
for d in "$out"/aar/*/; do
  [ -d "$d/res" ] || continue
  case "$d" in *-28.0.0/) [ -n "$KEEP_SUPPORT_RES" ] || continue ;; esac
  args+=(-S "$d/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && libs="$libs:$pkg"
done
mkdir -p "$out/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$main/AndroidManifest.xml" -S "${RES_DIR:-$main/res}" "${args[@]}" \
  $([ -d "$main/assets" ] && echo -A "$main/assets") -I "$fw" -J "$out/generated-sources/r" -F "$out/resources.ap_" \
  --extra-packages "$extra$libs"
