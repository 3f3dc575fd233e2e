#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin
# (copy-dependencies, phase initialize) has copied every AAR to
# target/aar/{main,test}/<groupId>.<artifactId>.aar.
#  - copies src/main/java, less the files listed in excluded-sources.txt, to
#    target/included-sources: the only source folder that Kotlin and javac read, so that no
#    excluded file comes in through the source path;
#  - unzips each AAR and puts its classes.jar (and libs/*.jar) on the class path by unpacking
#    it into target/classes (main scope) or target/test-classes (test-only scope);
#  - runs aapt over src/main/res + every AAR's res/, writing R.java for the app package, for
#    every library package and for the extra packages (all with the same ids) into
#    target/generated-sources/r, and the resource apk target/android/resources.ap_
#    (read by Robolectric through test_config.properties).
# usage: build-android.sh TARGET_DIR APP_PACKAGE EXTRA_PACKAGES(colon-separated) FRAMEWORK_RES_APK
set -euo pipefail

base="$(cd "$(dirname "$0")" && pwd)"
target="$1"; app_pkg="$2"; extra="${3:-}"; framework="$4"
aapt="${AAPT:-aapt}"

command -v "$aapt" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "missing $framework: apt-get install android-framework-res" >&2; exit 1; }

src="$target/included-sources"
rm -rf "$src"; mkdir -p "$src"
(cd "$base/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort \
  | { grep -vxF -f <(sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' "$base/excluded-sources.txt") || true; } \
  | xargs -r cp -p --parents -t "$src")

gen="$target/generated-sources/r"
out="$target/android"
rm -rf "$gen" "$out"
mkdir -p "$gen" "$out/assets" "$target/classes" "$target/test-classes"

unpack_jars() {   # $1 = unzipped AAR dir, $2 = class output dir
  local j
  for j in "$1/classes.jar" "$1"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi
  done
}

res_args=(-S "$base/src/main/res")   # first -S wins: the app's own resources override the libraries'
pkgs=()
for scope in main test; do
  for a in "$target/aar/$scope"/*.aar; do
    [ -f "$a" ] || continue
    d="${a%.aar}"
    rm -rf "$d"; unzip -qo "$a" -d "$d"
    if [ "$scope" = test ]; then unpack_jars "$d" "$target/test-classes"; continue; fi
    unpack_jars "$d" "$target/classes"
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
    if [ -d "$d/assets" ]; then cp -R "$d/assets/." "$out/assets/"; fi
    p="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
    if [ -n "$p" ]; then pkgs+=("$p"); fi
  done
done
if [ -d "$base/src/main/assets" ]; then cp -R "$base/src/main/assets/." "$out/assets/"; fi
# the APK's root is on Android's class path: code reading "/assets/..." as a class-path resource finds them
if [ -d "$base/src/main/assets" ]; then mkdir -p "$target/classes/assets"; cp -R "$base/src/main/assets/." "$target/classes/assets/"; fi

# R classes for every library package and for the extra packages, all with the app's ids
IFS=: read -r -a extra_pkgs <<< "$extra"
all_extra="$(printf '%s\n' "${pkgs[@]}" "${extra_pkgs[@]}" | { grep -vxF -e "$app_pkg" -e '' || true; } | sort -u | paste -sd: -)"

"$aapt" package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  "${res_args[@]}" \
  -A "$out/assets" \
  -I "$framework" \
  -J "$gen" \
  --custom-package "$app_pkg" \
  ${all_extra:+--extra-packages "$all_extra"} \
  -F "$out/resources.ap_"
