#!/bin/bash
# Links the source folders and files that the pom lists (property build.sources) into
# BUILDDIR/sources, one link a file, so that kotlinc and javac compile just those.
# A line is a folder under src/main/java (taken whole), a glob of files, or "!pattern" (files or
# folders to leave out; Maven reads "$$" as "$", so the route tables are named with "*").
set -e
BASE="$1"; OUT="$2/sources"; LIST="$3"
SRC="$BASE/src/main/java"
rm -rf "$OUT"; mkdir -p "$OUT"
cd "$SRC"
excl=$(mktemp)
set -f
for entry in $LIST; do
  case "$entry" in \!*) echo "${entry#!}" >> "$excl";; esac
done
set +f
for entry in $LIST; do
  case "$entry" in \!*) continue;; esac
  for p in $entry; do
    if [ -d "$p" ]; then find "$p" -type f \( -name '*.kt' -o -name '*.java' \); elif [ -f "$p" ]; then echo "$p"; else echo "sources.sh: no such source: $p" >&2; exit 1; fi
  done
done | sort -u | while read -r f; do
  skip=
  while read -r x; do case "$f" in $x|$x/*) skip=1; break;; esac; done < "$excl"
  [ -n "$skip" ] && continue
  mkdir -p "$OUT/$(dirname "$f")"
  ln -s "$SRC/$f" "$OUT/$f"
done
rm -f "$excl"
echo "sources.sh: $(find "$OUT" -type l | wc -l) files"
