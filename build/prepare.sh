#!/usr/bin/env bash
# Run by Maven (generate-sources): the sources to build, the AARs' classes and resources, and R.
set -euo pipefail
cd "$(dirname "$0")/.."
ROOT=$PWD
T=target
GEN=${GEN:-$T/generated-sources}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# 1. The first commit's files, less those still to be brought in (build/excluded.txt).
rm -rf "$GEN/main" && mkdir -p "$GEN/main" "$T"
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort) > "$GEN/all-sources.txt"
if [ -n "${INCLUDE_ALL:-}" ]; then : > "$GEN/excluded-sorted.txt"; else grep -v '^#' build/excluded.txt | sed '/^$/d' | sort > "$GEN/excluded-sorted.txt" || true; fi
comm -23 "$GEN/all-sources.txt" "$GEN/excluded-sorted.txt" | (cd src/main/java && xargs -r cp --parents -t "$ROOT/$GEN/main")

# 2. The AARs: classes onto the class path (target/classes), resources fixed for aapt.
if [ ! -f $T/aars.stamp ] || [ -n "$(find $T/aar -newer $T/aars.stamp -name '*.aar')" ]; then
  rm -rf $T/aars $T/aar-res && mkdir -p $T/aars $T/classes
  for aar in $T/aar/*.aar; do
    d=$T/aars/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qq -o "$d/classes.jar" -d $T/classes -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' 2>/dev/null || true
    for jar in "$d"/libs/*.jar; do [ -f "$jar" ] && unzip -qq -o "$jar" -d $T/classes -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' 2>/dev/null || true; done
  done
  python3 build/fixres.py $T/aars $T/aar-res
  touch $T/aars.stamp
fi

# 3. aapt: one resource apk and an R class for the app and for each library package.
packages=""
res_args=()
for d in $T/aar-res/*; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$T/aars/$(basename "$d")/AndroidManifest.xml" | head -1)
  packages="$packages${packages:+:}$pkg"
  res_args+=(-S "$d")
done
rm -rf "$GEN/r" && mkdir -p "$GEN/r"
aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" --auto-add-overlay \
  -I $FRAMEWORK -J "$GEN/r" --extra-packages "$packages" -F "$GEN/resources.ap_"
# core reads ColorStateListItem_android_lStar, which the fixes drop: it takes lStar's index.
sed -i -E 's/^(\s*)public static final int ColorStateListItem_lStar = ([0-9]+);/&\n\1public static final int ColorStateListItem_android_lStar = \2;/' "$GEN/r/androidx/core/R.java"

# 4. What Robolectric reads to find the resources.
[ "$GEN" = $T/generated-sources ] || exit 0
mkdir -p $T/classes/com/android/tools
cat > $T/classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$GEN/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.ralledor.audio.video.player
PROPS
