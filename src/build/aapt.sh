#!/bin/bash
# Makes the R classes and the resource apk with Debian's aapt (no Android SDK here):
# unzips each AAR that Maven copied to BUILDDIR/aars, patches its res for aapt1, puts its
# classes.jar (and libs/*.jar) into BUILDDIR/classes (Maven puts no AAR on a class path), and runs
# aapt once over the app's res and every AAR's res. R.java goes to generated-sources/aapt for the
# app's package, its extra packages (argument 3) and every AAR's package, all with the same ids.
set -e
BASE="$1"; BUILD="$2"; EXTRA="$3"; JETIFY="$4"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
AARS="$BUILD/aars"; UNZ="$BUILD/aars-unzipped"; CLASSES="$BUILD/classes"; GEN="$BUILD/generated-sources/aapt"
mkdir -p "$UNZ" "$CLASSES" "$GEN" "$BUILD/aapt"
# AARs named in argument 4 still use the old support library: jetify them first.
JET="$BUILD/aars-jetified"; mkdir -p "$JET"; pairs=()
for n in $JETIFY; do
  [ -f "$JET/$n.aar" ] || pairs+=("$AARS/$n.aar" "$JET/$n.aar")
done
if [ ${#pairs[@]} -gt 0 ]; then
  java -cp "$BUILD/jetifier/*" "$BASE/src/build/Jetify.java" "${pairs[@]}"
fi
pkgs=""; resdirs=()
for aar in "$AARS"/*.aar; do
  name=$(basename "$aar" .aar); dir="$UNZ/$name"
  if [ -f "$JET/$name.aar" ]; then aar="$JET/$name.aar"; [ "$aar" -nt "$dir/.done" ] && rm -f "$dir/.done"; fi
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; (cd "$dir" && jar xf "$aar")
    if [ -d "$dir/res" ]; then
      # aapt1 does not know aapt2's <id name=".."/> inside values, nor an attr format given again
      # for an android: attr in a styleable, nor a forward @id reference in a layout or xml.
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"\s*/>#<attr name="\1"/>#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"\s*/>#<attr name="\1"/>#g' {} +
      find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
      # Resources for API 30 and later need a newer framework than aapt's; Robolectric falls back.
      find "$dir/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\)' -exec rm -rf {} +
    fi
    for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$j" ] && (cd "$CLASSES" && jar xf "$j")
    done
    rm -rf "$CLASSES/META-INF"/*.SF "$CLASSES/META-INF"/*.RSA "$CLASSES/META-INF"/*.DSA
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then resdirs+=(-S "$dir/res"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs="$pkgs:$p"
done
# The app's assets with those of its AARs (threetenabp's time-zone rules), as Android's build merges them.
ASSETS="$BUILD/assets"; rm -rf "$ASSETS"; mkdir -p "$ASSETS"
for d in "$UNZ"/*/assets; do [ -d "$d" ] && cp -r "$d"/. "$ASSETS"/; done
cp -r "$BASE/src/main/assets"/. "$ASSETS"/
# aapt fails on a stale R
rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay --min-sdk-version 21 --target-sdk-version 29 \
  -M "$BASE/src/main/AndroidManifest.xml" -S "$BASE/src/main/res" "${resdirs[@]}" \
  -A "$ASSETS" \
  -I "$FRAMEWORK" -J "$GEN" --extra-packages "$EXTRA$pkgs" -F "$BUILD/aapt/resources.ap_"
echo "aapt.sh: $(find "$GEN" -name R.java | wc -l) R classes"
