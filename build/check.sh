#!/usr/bin/env bash
# Compiles every source file, the excluded ones too, into target/check-NAME and keeps the
# compilers' messages there (kotlin.log, javac.log): a way to see what the whole program still lacks.
# Usage: build/check.sh NAME   (run `mvn -q compile` once first, for the class path)
set -uo pipefail
cd "$(dirname "$0")/.."
NAME=${1:-all}
OUT=target/check-$NAME
rm -rf "$OUT"; mkdir -p "$OUT"
GEN=$OUT INCLUDE_ALL=1 bash build/prepare.sh > "$OUT/aapt.log" 2>&1 || { echo "aapt failed: $OUT/aapt.log"; }
[ -f target/cp.txt ] || mvn -q -B dependency:build-classpath -Dmdep.outputFile=target/cp.txt > /dev/null
CP="$(tr ':' '\n' < target/cp.txt | grep -v '\.aar$' | tr '\n' ':')target/classes"
M2=$HOME/.m2/repository
KC=$M2/org/jetbrains/kotlin/kotlin-compiler-embeddable/2.2.10/kotlin-compiler-embeddable-2.2.10.jar:$M2/org/jetbrains/kotlin/kotlin-stdlib/2.2.10/kotlin-stdlib-2.2.10.jar:$M2/org/jetbrains/kotlin/kotlin-script-runtime/2.2.10/kotlin-script-runtime-2.2.10.jar:$M2/org/jetbrains/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar:$M2/org/jetbrains/kotlin/kotlin-daemon-embeddable/2.2.10/kotlin-daemon-embeddable-2.2.10.jar:$M2/org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar:$M2/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.1/kotlinx-coroutines-core-jvm-1.8.1.jar:$M2/org/jetbrains/annotations/13.0/annotations-13.0.jar
SRC=("$OUT/main" "$OUT/r")
[ -d stubs ] && SRC+=(stubs)
java -Xmx4g -cp "$KC" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -nowarn -no-stdlib -no-reflect -jvm-target 17 \
  -cp "$CP" -d "$OUT/kt" "${SRC[@]}" > "$OUT/kotlin.log" 2>&1
find "${SRC[@]}" -name '*.java' > "$OUT/java-files.txt"
javac -nowarn -Xmaxerrs 100000 -encoding UTF-8 -d "$OUT/java" -cp "$CP:$OUT/kt" @"$OUT/java-files.txt" > "$OUT/javac.log" 2>&1
echo "kotlin errors: $(grep -c '^error:\|: error:' "$OUT/kotlin.log")  javac errors: $(grep -c ': error:' "$OUT/javac.log")  (logs in $OUT)"
