#!/usr/bin/env bash
# Puts the AARs' classes on the class path and makes R and the resource APK with Debian's aapt.
# $1: the build directory (target). Run from the project root by the pom (phase generate-sources).
set -eu
t=$1
mkdir -p "$t/classes" "$t/test-aar-classes" "$t/generated-sources/r"
unpack() { # unzip each AAR of $1 into $1-unpacked, and its classes.jar into $2
  for a in "$1"/*.aar; do
    [ -e "$a" ] || continue
    d=$1-unpacked/$(basename "$a" .aar)
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -x 'META-INF/*' -d "$2"
  done
}
unpack "$t/aar" "$t/classes"
unpack "$t/test-aar" "$t/test-aar-classes"
res=() pkgs=()
for d in "$t"/aar-unpacked/*; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/generated-sources/r" -F "$t/resources.ap_" --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
