#!/usr/bin/env bash
# Unpacks each AAR in $1 into its own folder under $2 (classes.jar, libs/, res/, AndroidManifest.xml);
# folders of AARs no longer in $1 go.
set -e
src=$1; out=$2
mkdir -p "$out"
for d in "$out"/*/; do
  [ -e "$src/$(basename "$d").aar" ] || rm -rf "$d"
done
for f in "$src"/*.aar; do
  [ -e "$f" ] || continue
  d="$out/$(basename "$f" .aar)"
  [ "$d" -nt "$f" ] && continue
  rm -rf "$d"; mkdir -p "$d"
  unzip -qo "$f" -d "$d"
  if [ -d "$d/res" ]; then python3 "$(dirname "$0")/fix-aar-res.py" "$d"; fi
done
