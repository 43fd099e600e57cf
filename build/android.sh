#!/usr/bin/env bash
# Android build step run by Maven in generate-sources (the Android Gradle plugin is not used):
# unpacks every AAR on the classpath, puts its classes on the compile classpath (target/classes),
# and runs aapt to make com.quarozo.frame.R, the libraries' R classes and the resource APK that
# Robolectric loads (through com/android/tools/test_config.properties).
# Usage: android.sh TARGET_DIR   (TARGET_DIR/aapt/aars.txt lists the AARs, from maven-dependency-plugin)
set -euo pipefail
here=$(cd "$(dirname "$0")/.." && pwd)
target=$1
out=$target/aapt
framework=/usr/share/android-framework-res/framework-res.apk
stamp=$out/stamp
mkdir -p "$out/aars" "$out/gen" "$target/classes" "$target/test-classes/com/android/tools"

# Nothing to do when neither the AAR list nor the app's resources changed since the last run.
if [ -f "$stamp" ] && [ -z "$(find "$out/aars.txt" "$here/src/main/res" "$here/src/main/assets" \
    "$here/src/main/AndroidManifest.xml" -newer "$stamp" 2>/dev/null | head -1)" ]; then
  exit 0
fi

IFS=: read -r -a aars < "$out/aars.txt" || true
res_args=(-S "$here/src/main/res")
packages=()
for aar in "${aars[@]}"; do
  name=$(basename "$aar" .aar)
  dir=$out/aars/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    # aapt1 quirks in library resources: id items in values, format= on re-declared android: attrs,
    # forward @id/ references in non-values XML.
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]+")\s+format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
      find "$dir/res" -name '*.xml' -not -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    [ -f "$dir/classes.jar" ] && { unzip -q -o "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*' || [ $? = 11 ]; }
    for jar in "$dir"/libs/*.jar; do
      [ -f "$jar" ] && { unzip -q -o "$jar" -d "$target/classes" -x 'META-INF/*' || [ $? = 11 ]; }
    done
  fi
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)
rm -rf "$out/gen"
mkdir -p "$out/gen"
aapt package -f -m --auto-add-overlay \
  -M "$here/src/main/AndroidManifest.xml" -I "$framework" "${res_args[@]}" \
  -A "$here/src/main/assets" -J "$out/gen" \
  --custom-package com.quarozo.frame --extra-packages "$extra" \
  -F "$out/resources.ap_"

# The libraries' R classes do not change with the app's code: compile them here, once, so that
# Maven compiles only com.quarozo.frame.R with the app.
find "$out/gen" -name R.java -not -path '*/com/quarozo/frame/*' > "$out/lib-r.txt"
javac -nowarn -encoding UTF-8 -d "$target/classes" @"$out/lib-r.txt"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$here/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.quarozo.frame
EOF
touch "$stamp"
