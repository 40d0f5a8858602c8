#!/usr/bin/env bash
# Called by Maven (initialize phase). Stages the sources to compile, unpacks the AARs that
# maven-dependency-plugin copied to target/aars, links all resources with aapt, generates the R
# classes and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
PACKAGES=com.pelnedor.vest8:com.ralveza.ceju:com.welsalia.common:com.welsalia.base:com.google.android.gms.common

# 1. src/main/java less the files named in left-out.txt (first word of each line; '#' starts a comment)
rm -rf "$T/src-main"; mkdir -p "$T/src-main"
{ grep -v -e '^#' -e '^[[:space:]]*$' left-out.txt || true; } | awk '{print $1}' | sort -u > "$T/left-out.paths"
(cd src/main/java && find . -type f | sed 's|^\./|src/main/java/|' | sort) \
  | comm -23 - "$T/left-out.paths" | sed 's|^src/main/java/||' \
  | (cd src/main/java && xargs -r cp --parents -t "../../../$T/src-main")

# 2. AARs: their classes into target/classes, where javac, kotlinc, kapt and surefire see them;
#    their resources for aapt
mkdir -p "$T/aar" "$T/classes"
res_args=(); pkgs=$PACKAGES
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar); dir="$T/aar/$name"
  if [ ! -f "$T/classes/.aar-$name" ] || [ "$aar" -nt "$T/classes/.aar-$name" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' -d "$dir" 2>/dev/null || true
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/MANIFEST.MF' -d "$T/classes"
    done
    if [ -d "$dir/res" ]; then
      # rewrites Debian's aapt (API 29) needs to read these resources
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*"[[:space:]]+(name="android:[^"]*")#<attr \1#g' {} +
      find "$dir/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
    touch "$T/classes/.aar-$name"
  fi
  if [ -d "$dir/res" ]; then
    res_args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && pkgs="$pkgs:$pkg"
  fi
done

# 3. one aapt run over the app's and every AAR's resources
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$FRAMEWORK" --extra-packages "$pkgs" \
  -J "$T/generated-sources/r" -F "$T/resources.apk"

# 4. Robolectric reads the resources APK through this file on the class path
mkdir -p "$T/classes/com/android/tools"
cat > "$T/classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$PWD/$T/resources.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.jalvilin.ixdaysontime
EOF
