#!/usr/bin/env bash
# Called by Maven (antrun, phase generate-sources) after maven-dependency-plugin copied every AAR
# into target/aar/<scope>/. Does what the Android Gradle plugin would do, with Debian's aapt v1:
#   1. classes.jar (+ libs/*.jar) of each AAR -> unpacked into target/classes (compile/runtime AARs)
#      or target/test-classes (test AARs such as androidx.test:monitor), so javac and surefire see them;
#   2. res/ of every non-test AAR + src/main/res -> aapt -> target/resources.ap_ (resources.arsc, compiled
#      XML, AndroidManifest.xml), the file Robolectric loads (test_config.properties: android_resource_apk);
#   3. R.java for every library package (AARs ship no R classes) -> target/generated-sources/aapt-r;
#   4. the app's committed R.java is checked against the ids aapt assigned to the resources the app defines
#      (pinned by res/values/public.xml).
# Usage: android-resources.sh <project basedir> <build directory>
set -euo pipefail
base=$1; out=$2
aapt=${AAPT:-aapt}
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v "$aapt" >/dev/null && [ -f "$framework" ] || {
  echo "aapt or $framework missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }

manifest=$base/src/main/AndroidManifest.xml
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)
x=$out/aar-x; gen=$out/generated-sources/aapt-r
rm -rf "$x" "$gen"; mkdir -p "$x" "$gen" "$out/classes" "$out/test-classes"

# unzip when the machine has it (~0.05 s per archive), else the JDK's jar (a JVM start, ~0.2 s each)
if command -v unzip >/dev/null; then unpack() { unzip -qo "$1"; }; else unpack() { jar xf "$1"; }; fi

res_args=(); pkgs=()
for aar in $(ls "$out"/aar/*/*.aar | sort); do
  scope=$(basename "$(dirname "$aar")"); name=$(basename "$aar" .aar); d=$x/$name
  mkdir -p "$d"; (cd "$d" && unpack "$aar")
  dest=$out/classes; [ "$scope" = test ] && dest=$out/test-classes
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && (cd "$dest" && unpack "$j" && rm -f META-INF/MANIFEST.MF)
  done
  [ "$scope" = test ] && continue
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # constraintlayout 2.x, made for aapt2, gives format="..." to framework attrs inside <declare-styleable>,
    # which aapt v1 rejects (error: Attribute "android:translationX" has already been defined)
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
      -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' {} +
    res_args+=(-S "$d/res")
  fi
  # library code refers to <its package>.R; only libraries with symbols need one
  [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done

extra=$(IFS=:; echo "${pkgs[*]}")
# -S order: the first directory wins where two define the same resource; the app's own res comes first.
"$aapt" package -f -m --auto-add-overlay \
  -M "$manifest" -I "$framework" \
  -S "$base/src/main/res" "${res_args[@]}" \
  -F "$out/resources.ap_" -J "$gen" --extra-packages "$extra" --output-text-symbols "$out"

# The app keeps its own committed R.java: drop aapt's and check that every committed id of a resource
# the app defines is the one aapt used (R.java also names resources that the app never uses; those are skipped).
rm -f "$gen/${app_pkg//.//}/R.java"
committed=$base/src/main/java/${app_pkg//.//}/R.java
if [ -f "$committed" ]; then
  awk '/ class [A-Za-z_]+ *\{/ { for (i = 1; i <= NF; i++) if ($i == "class") t = $(i+1) }
       match($0, /int +[A-Za-z0-9_]+ *= *0x[0-9a-fA-F]+/) {
         s = substr($0, RSTART, RLENGTH); gsub(/=/, " ", s); split(s, a, / +/); print "int", t, a[2], tolower(a[3]) }' "$committed" \
    | sort > "$out/R.committed.txt"
  awk 'NR == FNR { if ($1 == "int") id[$2 " " $3] = $4; next }
       ($2 " " $3) in id && id[$2 " " $3] != $4 { print $0 " (aapt gave " id[$2 " " $3] ")" }' \
    "$out/R.txt" "$out/R.committed.txt" > "$out/R.mismatch.txt"
  if [ -s "$out/R.mismatch.txt" ]; then
    echo "Committed R.java ids that aapt did not assign (fix res/values/public.xml):" >&2
    cat "$out/R.mismatch.txt" >&2; exit 1
  fi
fi
echo "android-resources: $(ls "$out"/aar/*/*.aar | wc -l) AARs, R for ${#pkgs[@]} library packages, $out/resources.ap_"
