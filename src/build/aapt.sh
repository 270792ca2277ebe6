#!/usr/bin/env bash
# Compiles the app's, the stand-ins' and every AAR's resources with aapt (v1): writes R.java for the app,
# for com.bririvik.aicjy, com.kwad.sdk, com.welsalia.common and every AAR package, BuildConfig, and the resource apk Robolectric loads.
set -euo pipefail
AARS="$1"; FRAMEWORK="$2"; TARGET="$3"; CLASSES="$TARGET/classes"
# unzip each copied .aar into its own folder (once)
for f in "$TARGET"/aar-files/*.aar; do
  n=$(basename "$f" .aar)
  [ -d "$AARS/$n" ] || { mkdir -p "$AARS/$n" && unzip -q -o "$f" -d "$AARS/$n"; }
done
res_args=(-S src/main/res -S stubs/res); pkgs=(com.bririvik.aicjy com.kwad.sdk com.welsalia.common)
for f in "$TARGET"/aar-files/*.aar; do   # only the AARs of this build (run mvn clean after a version change)
  d="$AARS/$(basename "$f" .aar)/"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    python3 src/build/aarres_filter.py "${d%/}/res"
    res_args+=(-S "${d%/}/res")
  fi
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
# every AAR's classes.jar (and libs/*.jar) into target/classes: on the compile and test classpath
if [ ! -f "$CLASSES/.aar-classes" ]; then
  mkdir -p "$CLASSES"
  for f in "$TARGET"/aar-files/*.aar; do
    for j in "$AARS/$(basename "$f" .aar)"/classes.jar "$AARS/$(basename "$f" .aar)"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$CLASSES" -x 'META-INF/MANIFEST.MF' 'module-info.class'
    done
  done
  touch "$CLASSES/.aar-classes"
fi
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
GEN="$TARGET/generated-sources/r"
mkdir -p "$GEN/com/valsaria/nav"
cat > "$GEN/com/valsaria/nav/BuildConfig.java" <<'JAVA'
package com.valsaria.nav;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
JAVA
aapt package -f -m --auto-add-overlay \
  -J "$GEN" \
  -M src/main/AndroidManifest.xml \
  "${res_args[@]}" \
  -I "$FRAMEWORK" \
  --extra-packages "$extra" \
  -F "$TARGET/app-res.apk"
