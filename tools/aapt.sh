
#!/usr/bin/env bash
# Generate R.java (app package, each AAR package with a non-empty R.txt, and extra packages)
# and a binary resources apk for Robolectric, using Debian's aapt (v1).
#   tools/aapt.sh AAR_ROOT MANIFEST APP_RES GEN_DIR APK [EXTRA_PACKAGES(colon-separated)]
# AAR_ROOT/main/*.aar and AAR_ROOT/test/*.aar (from maven-dependency-plugin copy-dependencies) are
# unzipped to AAR_ROOT/{main,test}/<name>/ ; resources and R packages come from main only.
# AAPT_FRAMEWORK_RES overrides the -I package (default: Debian's API 29 framework-res.apk).
set -euo pipefail
AAR_ROOT=$1; MANIFEST=$2; APP_RES=$3; GEN_DIR=$4; APK=$5; EXTRA=${6:-}
FRAMEWORK=${AAPT_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt: not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "framework resources not found: $FRAMEWORK" >&2; exit 1; }

# unzip each AAR once (JDK's jar tool, or unzip)
for aar in "$AAR_ROOT"/main/*.aar "$AAR_ROOT"/test/*.aar; do
  [ -f "$aar" ] || continue
  d=${aar%.aar}
  if [ ! -f "$d/.unpacked" ] || [ "$aar" -nt "$d/.unpacked" ]; then
    rm -rf "$d"; mkdir -p "$d"
    if command -v unzip >/dev/null; then unzip -q -o "$aar" -d "$d"; else (cd "$d" && jar xf "$aar"); fi
    touch "$d/.unpacked"
  fi
done

res_args=(); pkgs=()
for d in "$AAR_ROOT"/main/*/; do
  d=${d%/}
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ] && [ -n "$(find "$d/res" -type f -print -quit)" ]; then
    # Make aapt2-era library resources acceptable to aapt1 (idempotent):
    #  - <id name="x"/>                       -> <item type="id" name="x"/>
    #  - <attr format=".." name="android:x"/> -> <attr name="android:x"/> (re-declaring a framework attr's format)
    #  - "@id/x" forward references in XML files -> "@+id/x"
    find "$d/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g'
    find "$d/res" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
    res_args+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ] && [ -n "$pkg" ]; then pkgs+=("$pkg"); fi
done
[ -n "$EXTRA" ] && pkgs+=("$EXTRA")
extra=$(IFS=:; echo "${pkgs[*]}")

rm -rf "$GEN_DIR"; mkdir -p "$GEN_DIR" "$(dirname "$APK")"

aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" -S "$APP_RES" "${res_args[@]}" \
  -I "$FRAMEWORK" \
  -J "$GEN_DIR" --extra-packages "$extra" \
  -F "$APK"
