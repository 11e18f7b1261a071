#!/usr/bin/env bash
# Android part of the Maven build (called by exec-maven-plugin at generate-sources):
# puts the classes of each unpacked AAR on the class paths, then one aapt 1 call makes
# com.xg.shopmall.R, every library R and the resource apk that Robolectric reads.
set -euo pipefail
framework=$1
base=$(cd "$(dirname "$0")/.." && pwd)
target=${2:-$base/target}
mkdir -p "$target/classes" "$target/aar" "$target/test-classes/com/android/tools" "$target/generated-sources/r"
res=() pkgs=()
for a in "$target"/aar-files/*.aar; do
  d=$target/aar/$(basename "$a" .aar)
  [ -d "$d" ] || unzip -qo "$a" -d "$d"
  dest=$target/classes
  case $(basename "$d") in monitor-*|androidx.test*) dest=$target/test-classes ;; esac
  if [ ! -e "$d/.unpacked" ]; then
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qqo "$j" -x 'META-INF/*' 'module-info.class' -d "$dest"
    done
    touch "$d/.unpacked"
  fi
  if [ "$dest" = "$target/classes" ] && [ -d "$d/res" ]; then
    res+=(-S "$d/res")
    if [ -s "$d/R.txt" ]; then
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
  fi
done
# R classes that the code names for libraries whose R is not otherwise made (stand-ins, jar-only libraries)
pkgs+=(com.umeng butterknife)
extra=$(IFS=:; echo "${pkgs[*]}")
mkdir -p "$base/src/main/assets"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$base/src/main/res" "${res[@]}" --extra-packages "$extra" \
  -J "$target/generated-sources/r" -A "$base/src/main/assets" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.xg.shopmall
PROPS
