#!/usr/bin/env bash
# Stage the sources that the build compiles: every file under SRC except those named in LIST
# (one path a line, relative to SRC, then a tab and what the file still lacks; '#' starts a comment),
# then every file under each EXTRA folder (the stand-ins in stubs/ that are built with the app).
#   tools/sources.sh SRC LIST OUT [EXTRA...]
set -euo pipefail
SRC=$1; LIST=$2; OUT=$3; shift 3
rm -rf "$OUT"; mkdir -p "$OUT"
(cd "$SRC" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort) > "$OUT.all"
{ [ -f "$LIST" ] && sed -e 's/#.*//' -e 's/\t.*//' -e 's/[[:space:]]*$//' "$LIST" | grep -v '^$' | sort -u || true; } > "$OUT.out"
comm -23 "$OUT.all" "$OUT.out" | (cd "$SRC" && xargs -r cp --parents -t "$OUT")
for extra in "$@"; do
  [ -d "$extra" ] && (cd "$extra" && find . -type f \( -name '*.java' -o -name '*.kt' \) -print0 | xargs -0 -r cp --parents -t "$OUT")
done
echo "sources: $(comm -23 "$OUT.all" "$OUT.out" | wc -l) compiled, $(comm -12 "$OUT.all" "$OUT.out" | wc -l) left out"
