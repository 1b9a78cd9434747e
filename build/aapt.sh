#!/usr/bin/env bash
# Extracts the AARs, links their resources and ours with aapt, puts their classes on the class path,
# generates the view bindings from the layouts and writes Robolectric's test_config.properties.
set -euo pipefail
T=${1:-target}
rm -rf "$T/aarx" "$T/generated-sources/r" && mkdir -p "$T/aarx" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"
S=(); P=()
for f in "$T"/aar/*.aar; do
  d=$T/aarx/$(basename "$f" .aar); mkdir -p "$d"
  unzip -q -o "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o -DD "$d/classes.jar" -d "$T/classes"
  if [ -d "$d/res" ] && [ -n "$(ls "$d/res")" ]; then
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; s#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    find "$d/res" -name '*.xml' -path '*layout*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    S+=(-S "$d/res"); P+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
A=()
[ -d src/main/assets ] && A=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" "${A[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$T/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${P[*]}")" -F "$T/resources.ap_"
PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
python3 build/bindings.py src/main/res/layout "$T/generated-sources/bindings" "$PKG"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_resource_apk=$(cd "$T" && pwd)/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=$PKG
P
