#!/usr/bin/env bash
# Build step (generate-sources): puts the unpacked AARs' classes on the class path and has aapt make R and the
# resource apk from src/main/res and the AARs' res/. Usage: android-resources.sh <project dir> <target dir>
set -euo pipefail
shopt -s nullglob
base=$1 target=$2
aars=$target/aar
mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/r"

# Unpack each AAR that maven-dependency-plugin copied (aar/*.aar) into a folder of its own.
for f in "$aars"/*.aar "$aars"-test/*.aar; do
  [ -d "${f%.aar}" ] || unzip -qo "$f" -d "${f%.aar}"
done

# Each AAR's classes.jar and libs/*.jar; the test-only AARs (androidx.test) go to the test class path.
for d in "$aars"/*/ "$aars"-test/*/; do
  [ -e "$d/.classes-done" ] && continue
  out=$target/classes
  case $d in "$aars"-test/*) out=$target/test-classes ;; esac
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    # exit 11: the jar holds nothing but META-INF
    [ -f "$jar" ] && { unzip -qo "$jar" -x 'META-INF/*' -d "$out" || [ $? = 11 ]; }
  done
  touch "$d/.classes-done"
done

# Every package whose R a class uses: the AARs' own and the ones the project's files import.
packages=(org.pelvenix.skretrofit org.pelvenix.skutils io.rong.callkit io.rong.imkit com.allen.library com.vivo.push com.cjj)
res_args=(-S "$base/src/main/res")
for d in "$aars"/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
done
extra=$(IFS=:; echo "${packages[*]}")
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -J "$target/generated-sources/r" \
  -M "$base/src/main/AndroidManifest.xml" \
  "${res_args[@]}" "${assets[@]}" \
  --extra-packages "$extra" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -F "$target/resources.ap_"
